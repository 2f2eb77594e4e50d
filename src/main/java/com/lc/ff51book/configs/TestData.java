/*
 * Generates placeholder lists of item beans for filling screens with sample content. Each
 * generator loops number times, creates a fresh bean per index, sets title, id or file depending
 * on the bean type and returns the list; zero or a negative number gives an empty list. The
 * image-bearing generators read test_img at call time, so reassigning it changes the lists built
 * afterwards.
 */
package com.lc.ff51book.configs;

import com.lc.ff51book.base.BaseItem;
import com.lc.ff51book.new_bean.HandsOnLessonsDetailItem;
import com.lc.ff51book.new_bean.HandsOnLessonsItem;
import com.lc.ff51book.new_bean.SearchNearbyCampusesItem;
import com.lc.ff51book.new_bean.TeacherStyleItem;

import java.util.ArrayList;
import java.util.List;

public class TestData {
    public static List<BaseItem> getTestData(int number){
        List<BaseItem> list = new ArrayList<>();
        for (int i = 0; i < number; i++) {
            BaseItem baseItem = new BaseItem();
            // The index suffix keeps entries distinct: number 3 gives title0 to title2 and id0 to
            // id2.
            baseItem.title = "title"+i;
            baseItem.id = "id"+i;
            list.add(baseItem);
        }
        return list;
    }
    public static List<SearchNearbyCampusesItem> getNearbyCampusesTestData(int number){
        List<SearchNearbyCampusesItem> list = new ArrayList<>();
        for (int i = 0; i < number; i++) {
            SearchNearbyCampusesItem baseItem = new SearchNearbyCampusesItem();
            // Same title and id pattern as getTestData, applied to campus items.
            baseItem.title = "title"+i;
            baseItem.id = "id"+i;
            list.add(baseItem);
        }
        return list;
    }

    public static List<TeacherStyleItem> getTeacherStyleTestData(int number){
        List<TeacherStyleItem> list = new ArrayList<>();
        for (int i = 0; i < number; i++) {
            TeacherStyleItem baseItem = new TeacherStyleItem();
            // Teacher-style items only receive the image address; their title and id are not set
            // here.
            baseItem.file = test_img;
            list.add(baseItem);
        }
        return list;
    }

    /**
     * Not final, so any code may swap the image address shared by the three image-bearing
     * generators.
     */
    public static String test_img= "https://goods.example/goods_image_file/file/20220222/155df35699309bafe0caf74f7eaf0e86.png";

    public static List<HandsOnLessonsItem> getHandsOnLessonsTestData(int number){
        List<HandsOnLessonsItem> list = new ArrayList<>();
        for (int i = 0; i < number; i++) {
            HandsOnLessonsItem baseItem = new HandsOnLessonsItem();
            baseItem.title = "title"+i;
            baseItem.id = "id"+i;
            // Lesson items get the index-based title and id plus the shared image.
            baseItem.file = test_img;
            list.add(baseItem);
        }
        return list;
    }


    public static List<HandsOnLessonsDetailItem> getHandsOnLessonsDetailTestData(int number){
        List<HandsOnLessonsDetailItem> list = new ArrayList<>();
        for (int i = 0; i < number; i++) {
            HandsOnLessonsDetailItem baseItem = new HandsOnLessonsDetailItem();
            baseItem.title = "title"+i;
            baseItem.id = "id"+i;
            // Detail items follow the same pattern as the lesson items above.
            baseItem.file = test_img;
            list.add(baseItem);
        }
        return list;
    }










    /**
     * Sample media addresses kept as mutable statics for screens needing a cover, an image or a
     * video source.
     */
    public static String cover_url = "https://media.example/upload/1647485639893.mp4?x-oss-process=video/snapshot,t_10000,m_fast";
    public static String img_url = "https://images.example/image/20220810/1660123618743275.png";
    public static String video_url2 = "https://media.example/upload/1647485639893.mp4";
    public static String video_url = "http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4";


}
