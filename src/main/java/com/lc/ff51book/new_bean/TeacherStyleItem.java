/*
 * Serializable teacher profile: id, title, description, photo file, majors and school.
 */
package com.lc.ff51book.new_bean;

import java.io.Serializable;

public class TeacherStyleItem implements Serializable {

    public String education_teacher_id;
    public String teacher_title;
    public String teacher_description;
    public String file;
    public String majors;
    public String school;
}
