/*
 * Holds download_url, version_number, force_update and version_name, all as Strings. A caller that
 * compares versions or tests the update flag therefore has to parse the text first.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.base.BaseDataResult;

public class CheckVersionResult extends BaseDataResult{

    public ResultData result;

    public class ResultData{
        public String download_url;
        public String version_number;
        public String force_update;
        public String version_name;
    }
}
