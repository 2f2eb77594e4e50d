package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;

/**
 * Answer of an image upload: the stored file's url beside code and message.
 */
public class UploadPicResult extends BaseDataResult {

    public String url;
}
