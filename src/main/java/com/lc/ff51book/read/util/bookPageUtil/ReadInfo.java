package com.lc.ff51book.read.util.bookPageUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A reading position in a chapter: the paragraph the page starts at (nextParaIndex), its page
 * (pos), and lines carried over to the next page (nextResLines while isNextRes).
 */
public class ReadInfo implements Serializable {
    public int pos;
    public int nextParaIndex;
    public boolean isNextRes;
    public List<String> nextResLines = new ArrayList<>();
}
