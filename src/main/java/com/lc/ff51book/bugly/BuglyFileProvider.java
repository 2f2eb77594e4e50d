package com.lc.ff51book.bugly;

import androidx.core.content.FileProvider;

/**
 * A separate subclass lets this provider be declared in the manifest next to other FileProvider
 * entries.
 */
public class BuglyFileProvider extends FileProvider {

}
