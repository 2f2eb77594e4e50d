/*
 * Mutable record of four strings and an int course type, read and written through plain getters
 * and setters, with toString listing all five fields.
 */
package com.lc.ff51book.video;

public class MyLocalFileRecordBean {
	private String url;
	private String coures_id;
	private String pic;
	private String title;
	/**
	 * Defaults to 0 when never set; being public, it can also be assigned directly, bypassing
	 * setCourse_type.
	 */
	public int course_type = 0;
	@Override
	public String toString() {
		// Any unset string field prints as the text null inside its quotes, e.g. title='null'.
		return "MyLocalFileRecordBean{url='" + url + "', coures_id='" + coures_id
				+ "', pic='" + pic + "', title='" + title + "', course_type="
				+ course_type + "}";
	}
	public int getCourse_type() {
		return course_type;
	}

	public void setCourse_type(int course_type) {
		this.course_type = course_type;
	}

	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getCoures_id() {
		return coures_id;
	}
	public void setCoures_id(String coures_id) {
		this.coures_id = coures_id;
	}
	public String getPic() {
		return pic;
	}
	public void setPic(String pic) {
		this.pic = pic;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}


}
