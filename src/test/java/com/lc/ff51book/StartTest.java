package com.lc.ff51book;

/** The start's path as a test: launcher, agreement, guide, main screen and its tabs (see AppStart). */
public class StartTest extends AppStart {
}
