/*
 * Defines a table named News that holds CarSq rows, with goods_id configured as the field for
 * delete, insert filtering, query and update. Each row groups a store's id and name with its list
 * of CarGoodItem entries.
 */
package com.lc.ff51book.db;

import com.lc.ff51book.adapter.CarGoodItem;
import com.zcx.helper.db.SQLiteTable;
import com.zcx.helper.db.SQLiteTableInit;
import com.zcx.helper.entity.AppEntity;

import java.util.ArrayList;
import java.util.List;

@SQLiteTableInit(name = "News",
        delete_field = "goods_id",
        insert_filter = "goods_id", query_field = "goods_id", update_field = "goods_id")
public class CarTable extends SQLiteTable<CarTable.CarSq> {
    public static class CarSq extends AppEntity {
        public String store_id;
        public String store_name;
        public List<CarGoodItem> list = new ArrayList<>();
    }
}
