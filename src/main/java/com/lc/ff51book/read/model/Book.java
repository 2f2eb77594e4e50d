package com.lc.ff51book.read.model;

import com.lc.ff51book.ebook.bean.EBookTablesBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An e-book being read: its title, its chapters (table of contents) and the text of the chapter
 * last loaded, split into paragraphs at runs of two or more blanks.
 */
public class Book implements Serializable {

    private final String bookTitle;
    private final List<EBookTablesBean> bookContents;
    private String content = "";

    public Book(String bookTitle, List<EBookTablesBean> bookContents) {
        this.bookTitle = bookTitle;
        this.bookContents = bookContents == null ? new ArrayList<EBookTablesBean>() : bookContents;
    }

    /** Sets the text of chapter pos, which becomes the text being read. */
    public void setBookContent(int pos, String content) {
        this.content = content == null ? "" : content;
    }

    public List<String> getParagraphList() {
        List<String> list = new ArrayList<>();
        for (String s : content.split("\\s{2,}|\\n")) {
            if (!s.trim().isEmpty()) list.add("\u3000\u3000" + s.trim());
        }
        return list;
    }

    public List<EBookTablesBean> getBookContents() {
        return bookContents;
    }

    public String getBookTitle() {
        return bookTitle;
    }
}
