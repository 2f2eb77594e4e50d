/*
 * Serializable bookmark filled through setters. A book's bookmarks are stored as one serialized
 * list under "labels_{bookId}", reached through the context SaveHelper remembered. list therefore
 * finds stored bookmarks only after SaveHelper has been called with a Context, and gives an empty
 * list until then.
 */
package com.lc.ff51book.read.util.bookPageUtil;

import com.lc.ff51book.read.util.SaveHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A bookmark: book, chapter, the start of the page's text, progress, date and the position to go
 * back to. save() adds it to the book's bookmarks.
 */
public class Label implements Serializable {

    private int bookId;
    private String currentPos, details, progress, time, readInfoStr;
    private boolean prePageOver;

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setCurrentPos(String currentPos) {
        this.currentPos = currentPos;
    }

    public String getCurrentPos() {
        return currentPos;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getDetails() {
        return details;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getProgress() {
        return progress;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public void setPrePageOver(boolean prePageOver) {
        this.prePageOver = prePageOver;
    }

    public boolean isPrePageOver() {
        return prePageOver;
    }

    public void setReadInfoStr(String readInfoStr) {
        this.readInfoStr = readInfoStr;
    }

    public String getReadInfoStr() {
        return readInfoStr;
    }

    public void save() {
        // Reads the stored list, puts this bookmark first and rewrites the whole list, so saving
        // the same bookmark twice stores two entries.
        List<Label> labels = list(bookId);
        labels.add(0, this);
        // Copied into an ArrayList so a serializable list type is what gets stored.
        SaveHelper.saveObject(SaveHelper.app, "labels_" + bookId, new ArrayList<>(labels));
    }

    /** The bookmarks of a book, newest first. */
    @SuppressWarnings("unchecked")
    public static List<Label> list(int bookId) {
        Object o = SaveHelper.app == null ? null : SaveHelper.getObject(SaveHelper.app, "labels_" + bookId);
        // Anything other than a List, including nothing stored, reads as an empty list; the
        // elements are not checked.
        return o instanceof List ? (List<Label>) o : new ArrayList<Label>();
    }
}
