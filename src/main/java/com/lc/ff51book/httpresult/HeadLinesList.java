/*
 * Holds one page of HeadLinesItem entries with current_page, last_page, per_page and total as
 * ints.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.entity.HeadLinesItem;

import java.util.List;

public class HeadLinesList extends BaseDataResult {
      public ResultBean result;

      public class ResultBean{
          public int current_page;
          public List<HeadLinesItem> data;
          public int last_page;
          public int per_page;
          public int total;
      }
}
