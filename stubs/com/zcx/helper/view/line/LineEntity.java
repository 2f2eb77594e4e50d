// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.view.line;

import java.io.Serializable;

/** An option of a line of choices; isSelect marks the chosen one. */
public class LineEntity implements Serializable {
    public boolean isSelect;
}
