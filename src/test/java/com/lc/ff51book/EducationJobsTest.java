package com.lc.ff51book;

import static com.lc.ff51book.EBookJobsTest.await;
import static com.lc.ff51book.GoodsJobsTest.click;
import static com.lc.ff51book.GoodsJobsTest.next;
import static com.lc.ff51book.EBookJobsTest.open;
import static com.lc.ff51book.EBookJobsTest.shown;
import static com.lc.ff51book.GoodsJobsTest.sent;
import static com.lc.ff51book.GoodsJobsTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.ff51book.activity.WebActivity;
import com.lc.ff51book.activity.general.PayActivity;
import com.lc.ff51book.new_activity.EducateArticleActivity;
import com.lc.ff51book.new_activity.EventPreviewActivity;
import com.lc.ff51book.new_activity.EventPreviewDetailActivity;
import com.lc.ff51book.new_activity.ExcellentCoursesActivity;
import com.lc.ff51book.new_activity.HandsOnLessonsActivity;
import com.lc.ff51book.new_activity.HandsOnLessonsDetailActivity;
import com.lc.ff51book.new_activity.NewRecommendCoursesActivity;
import com.lc.ff51book.new_activity.RecommendedCoursesActivity;
import com.lc.ff51book.new_activity.SearchAddressActivity;
import com.lc.ff51book.new_activity.SearchNearbyCampusesActivity;
import com.lc.ff51book.new_activity.educate.AllLessonsDetailCommentActivity;
import com.lc.ff51book.new_activity.educate.EducationalAndTrainingActivitiesActivity;
import com.lc.ff51book.new_activity.educate.EducationalAndTrainingActivitiesDetailActivity;
import com.lc.ff51book.new_activity.educate.EnrollmentInActivity;
import com.lc.ff51book.new_activity.educate.EnrollmentInUserListActivity;
import com.lc.ff51book.new_activity.educate.HWEduActivity;
import com.lc.ff51book.new_activity.educate.HighQualityClassroomActivity;
import com.lc.ff51book.new_activity.educate.HighQualityClassroomDetailActivity;
import com.lc.ff51book.new_activity.educate.NHandsOnLessonsDetailWithVideoActivity;
import com.lc.ff51book.new_activity.educate.NTeacherStyleDetailActivity;
import com.lc.ff51book.new_activity.educate.TeacherStyleActivity;
import com.lc.ff51book.new_activity.educate.TeachingCoursewareActivity;
import com.lc.ff51book.new_activity.educate.TeachingCoursewareDetailActivity;
import com.lc.ff51book.new_adapter.HandsOnLessonsAdapter;
import com.lc.ff51book.new_bean.HandsOnLessonsItem;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import standin.backend.BackendStandIn;

/** Education and courses, logged in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class EducationJobsTest {

    @Before
    public void setUp() throws Exception {
        EBookJobsTest.session();
    }

    @After
    public void tearDown() throws Exception {
        AppStart.closeAll();
    }

    /** Taps the row showing the text (its item_parent_view when it has one) and returns the screen it opens. */
    static Activity tapNext(Activity a, String text, Class<?> expected) throws Exception {
        await(a, text);
        View v = GoodsJobsTest.find(a.getWindow().getDecorView(), text);
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.findViewById(R.id.item_parent_view) != null) {
                v = p.findViewById(R.id.item_parent_view);
                break;
            }
            if (p instanceof RecyclerView) break;
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
        Activity next = next(a);
        assertEquals(expected, next.getClass());
        return next;
    }

    /** From the home page's 教育 entry (after login) the education home shows its grid and activities; the grid leads to its screens. */
    @Test
    public void educationHome() throws Exception {
        Activity a = EBookJobsTest.fromHome("教育", HWEduActivity.class);
        await(a, "周末亲子阅读会");
        click(((ViewGroup) ((Banner<?, ?>) a.findViewById(R.id.item_home_banner)).getViewPager2().getChildAt(0)).getChildAt(0));
        assertTrue(shadowOf(a).getNextStartedActivity().getStringExtra("integral_order_id").matches("10[123]")); // the banner's goods
        assertEquals("3", tapNext(a, "读书会", EventPreviewActivity.class).getIntent().getStringExtra("type"));
        assertEquals("27", tapNext(a, "国学经典", EducateArticleActivity.class).getIntent().getStringExtra("type"));
        tapNext(a, "教学风采", TeacherStyleActivity.class);
        tapNext(a, "优质课堂", HighQualityClassroomActivity.class);
        tapNext(a, "教育活动", EducationalAndTrainingActivitiesActivity.class);
        tapNext(a, "推荐课程", NewRecommendCoursesActivity.class);
        tapNext(a, "云课堂", ExcellentCoursesActivity.class);
        Activity detail = tapNext(a, "周末亲子阅读会", EducationalAndTrainingActivitiesDetailActivity.class);
        assertEquals("901", detail.getIntent().getStringExtra("normal_params"));
    }

    /** The education home's one answer fills its list even when it comes before the screen's first layout. */
    @Test
    public void educationHomeAnswerBeforeFirstLayout() throws Exception {
        Activity a = Robolectric.buildActivity(HWEduActivity.class).create().get();
        sent("course/index");
        View list = a.findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> list.getVisibility() == View.VISIBLE, 20000);
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    /** Course lists by category: a category shows its own courses; a course opens its detail. */
    @Test
    public void courseLists() throws Exception {
        Activity a = open(ExcellentCoursesActivity.class, new Intent().putExtra("type", "1"));
        await(a, "少儿书法入门");
        assertTrue(shown(a).toString(), !shown(a).contains("小学数学思维训练"));
        BackendStandIn.REQUESTS.clear();
        tap(a, "儿童绘本精选");
        assertTrue(sent("course/course_list").contains("course_type_id=62"));
        AppStart.waitFor(() -> !shown(a).contains("少儿书法入门"), 30000);
        assertTrue(shown(a).toString(), !shown(a).contains("少儿书法入门"));
        assertEquals("602", tapNext(a, "小学数学思维训练", HandsOnLessonsDetailActivity.class).getIntent().getStringExtra("course_id"));
        Activity r = open(NewRecommendCoursesActivity.class, new Intent().putExtra("type", "1"));
        await(r, "儿童绘本精选");
        tapNext(r, "少儿书法入门", HandsOnLessonsDetailActivity.class);
    }

    /** The quality classroom shows its sections; a category opens its class list, whose course opens with its own title, videos and comments. */
    @Test
    public void qualityClassroom() throws Exception {
        Activity a = open(HighQualityClassroomActivity.class, new Intent());
        await(a, "名校推荐课堂");
        Activity cls = tapNext(a, "儿童绘本精选", HighQualityClassroomDetailActivity.class);
        assertTrue(sent("course/course_list").contains("course_type_id=62"));
        await(cls, "小学数学思维训练");
        Activity course = tapNext(cls, "小学数学思维训练", HandsOnLessonsDetailActivity.class);
        Activity video = tapNext(course, "第二课 巧算加减法", NHandsOnLessonsDetailWithVideoActivity.class);
        assertTrue(shown(course).toString(), shown(course).contains("小学数学思维训练") && !shown(course).contains("第一课 握笔姿势"));
        await(video, "周子涵");
        assertTrue(shown(video).toString(), shown(video).contains("第二课 巧算加减法") && shown(video).contains("李老师") && !shown(video).contains("林小书"));
    }

    /** A course shows its videos, its intro page and related courses; a video opens the player on it. */
    @Test
    public void course() throws Exception {
        Activity a = open(HandsOnLessonsDetailActivity.class, new Intent().putExtra("course_id", "601"));
        assertTrue(sent("course/course_view").contains("course_id=601"));
        Activity video = tapNext(a, "第二课 基本笔画", NHandsOnLessonsDetailWithVideoActivity.class);
        assertEquals("861", video.getIntent().getStringExtra("course_video_id"));
        await(video, "第二课 基本笔画"); // the second video plays its own (the first: h5)
        click(((View) GoodsJobsTest.find(a.getWindow().getDecorView(), "推荐课程").getParent()).findViewById(R.id.mainteance_tab_layout));
        assertTrue(sent("course/course_list").contains("recommend=1"));
    }

    /** The video screen shows the teacher and comments; a like, more comments and a new comment are sent; all comments load more too. */
    @Test
    public void videoComments() throws Exception {
        Activity a = open(NHandsOnLessonsDetailWithVideoActivity.class, new Intent().putExtra("course_video_id", "860")
                .putExtra("course_id", "601").putExtra("course_type_id", "61").putExtra("video_title", "第一课 握笔姿势"));
        assertTrue(sent("course/video_view").contains("course_video_id=860"));
        await(a, "张老师");
        await(a, "林小书");
        click(a.findViewById(R.id.like_num_tv));
        assertTrue(sent("course/cLike").contains("course_comment_id=630"));
        BackendStandIn.REQUESTS.clear();
        ((NHandsOnLessonsDetailWithVideoActivity) a).getListData(1, false); // more comments: the page after the first
        assertTrue(sent("course/comment").contains("page=2"));
        click(a.findViewById(R.id.send_remark_tv));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.ci_input)).setText("讲得很清楚");
        click(input.findViewById(R.id.ci_send));
        String add = sent("course/add_comment");
        assertTrue(add, add.contains("course_id=601") && add.contains("content=讲得很清楚"));
        click(a.findViewById(R.id.all_comment_tv));
        Activity all = next(a);
        assertEquals(AllLessonsDetailCommentActivity.class, all.getClass());
        await(all, "林小书");
        BackendStandIn.REQUESTS.clear();
        ((AllLessonsDetailCommentActivity) all).getListData(false, 1);
        assertTrue(sent("course/comment").contains("page=2"));
    }

    /** A like on the course's all-comments screen likes the course comment. */
    @Test
    public void likeInAllComments() throws Exception {
        Activity all = open(AllLessonsDetailCommentActivity.class, new Intent().putExtra("normal_params", "601"));
        await(all, "林小书");
        click(all.findViewById(R.id.like_num_tv));
        assertTrue(sent("course/cLike").contains("course_comment_id=630"));
    }

    /** Courseware by category; each category lists its own files; a file of two categories downloads, one after the other, into Downloads and both stay. */
    @Test
    public void courseware() throws Exception {
        Activity a = open(HighQualityClassroomActivity.class, new Intent());
        Activity list = tapNext(a, "全部课件", TeachingCoursewareActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String[][] files = {{"儿童绘本精选", "591", "绘本共读指导（一年级）", "courseware_2.pdf"}, {"经典名著导读", "592", "名著导读课件（初中）", "courseware_3.pdf"}};
        for (String[] file : files) {
            BackendStandIn.REQUESTS.clear();
            Activity detail = tapNext(list, file[0], TeachingCoursewareDetailActivity.class);
            assertTrue(sent("courseware/enclosure").contains("courseware_classify_id=" + file[1]));
            tap(detail, file[2]);
            for (String[] other : files) assertEquals(other == file, shown(detail).contains(other[2])); // its own file only
            click(detail.findViewById(R.id.download));
            String done = "下载完成，已保存至" + new File(downloads, file[3]).getPath();
            AppStart.waitFor(() -> done.equals(AccountJobsTest.lastToast()), 30000);
            assertEquals(done, AccountJobsTest.lastToast());
        }
        for (String[] file : files) { // both stay, with the bytes served
            assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend-data/files/" + file[3] + ".json")), Files.readAllBytes(new File(downloads, file[3]).toPath()));
        }
    }

    /** Teacher profiles; one teacher shows their courses, which open the course; the search finds those holding the word. */
    @Test
    public void teachers() throws Exception {
        Activity a = open(TeacherStyleActivity.class, new Intent());
        Activity teacher = tapNext(a, "张老师", NTeacherStyleDetailActivity.class);
        assertTrue(sent("education/teacher_show").contains("education_teacher_id=690"));
        assertEquals("601", tapNext(teacher, "少儿书法入门", HandsOnLessonsDetailActivity.class).getIntent().getStringExtra("course_id"));
        assertTrue(shown(teacher).contains("张老师") && !shown(teacher).contains("小学数学思维训练"));
        BackendStandIn.REQUESTS.clear();
        Activity li = tapNext(a, "李老师", NTeacherStyleDetailActivity.class);
        assertTrue(sent("education/teacher_show").contains("education_teacher_id=691"));
        await(li, "小学数学思维训练");
        assertTrue(shown(li).toString(), shown(li).contains("李老师") && !shown(li).contains("少儿书法入门"));
        // the search keeps the teachers holding the word; a word none holds leaves the empty view
        ListenJobsTest.search(a, "数学");
        AppStart.waitFor(() -> !shown(a).contains("张老师"), 30000);
        assertTrue(shown(a).toString(), shown(a).contains("李老师") && !shown(a).contains("王老师"));
        ListenJobsTest.search(a, "钢琴");
        await(a, "亲还没有哦~");
    }

    /** Articles of a category (育儿常识, 国学经典), each tab its own; one opens its page. */
    @Test
    public void articles() throws Exception {
        Activity a = open(EducateArticleActivity.class, new Intent().putExtra("type", "26"));
        assertTrue(sent("educate_article/article_classify").contains("parent_id=26"));
        await(a, "如何培养孩子的阅读习惯");
        tap(a, "儿童绘本精选");
        AppStart.waitFor(() -> !shown(a).contains("如何培养孩子的阅读习惯"), 30000);
        assertTrue(shown(a).toString(), !shown(a).contains("如何培养孩子的阅读习惯"));
        Activity web = tapNext(a, "亲子共读的十个建议", WebActivity.class);
        assertTrue(web.getIntent().getStringExtra("file").endsWith("article_id=802"));
        Activity classic = open(EducateArticleActivity.class, new Intent().putExtra("type", "27"));
        await(classic, "国学经典诵读入门");
        assertTrue(shown(classic).toString(), !shown(classic).contains("儿童绘本精选") && !shown(classic).contains("亲子共读的十个建议"));
    }

    /** Event previews, each category its own (文学, 童书, 教辅); one opens its own detail, with its video. */
    @Test
    public void eventPreviews() throws Exception {
        Activity a = open(EventPreviewActivity.class, new Intent().putExtra("type", "3"));
        await(a, "国学经典诵读");
        assertTrue(shown(a).toString(), !shown(a).contains("周末亲子阅读会"));
        tap(a, "童书");
        await(a, "周末亲子阅读会");
        assertTrue(shown(a).toString(), !shown(a).contains("国学经典诵读") && !shown(a).contains("暑期书法夏令营"));
        tap(a, "教辅");
        Activity detail = tapNext(a, "暑期书法夏令营", EventPreviewDetailActivity.class);
        assertTrue(sent("activity/activity_show").contains("activity_id=902"));
        await(detail, "暑期书法夏令营");
    }

    /** An activity of the list shows who enrolled; enrolling in a paid one goes to payment as an activity order, at its price. */
    @Test
    public void enrol() throws Exception {
        Activity list = open(EducationalAndTrainingActivitiesActivity.class, new Intent());
        Activity detail = tapNext(list, "周末亲子阅读会", EducationalAndTrainingActivitiesDetailActivity.class);
        await(detail, "周末亲子阅读会");
        click(detail.findViewById(R.id.enrollment_tv));
        Activity users = next(detail);
        assertEquals(EnrollmentInUserListActivity.class, users.getClass());
        await(users, "林书");
        BackendStandIn.REQUESTS.clear();
        tap(list, "培训活动"); // its own activities: 902, not the 教育活动 tab's 901
        assertTrue(sent("activity/activity_index").contains("classify_id=2"));
        AppStart.waitFor(() -> !shown(list).contains("周末亲子阅读会"), 30000);
        assertTrue(shown(list).toString(), shown(list).contains("暑期书法夏令营"));
        tap(list, "立即报名"); // only 902 (paid, not yet entered) can be entered
        Activity enrol = next(list);
        assertEquals("902", enrol.getIntent().getStringExtra("normal_params"));
        ((EditText) enrol.findViewById(R.id.params01_et)).setText("林书");
        ((EditText) enrol.findViewById(R.id.params02_et)).setText("13800138000");
        click(enrol.findViewById(R.id.enrollment_in_pay_tv));
        String in = sent("activity/enrollment_in");
        assertTrue(in, in.contains("activity_id=902") && in.contains("truename=林书") && in.contains("phone=13800138000"));
        Activity pay = next(enrol);
        assertEquals(PayActivity.class, pay.getClass());
        assertEquals("¥59.80", ((TextView) pay.findViewById(R.id.syt_pay_price_tv)).getText().toString()); // 902's, as the list shows
    }

    /** Nearby campuses by a typed name; one opens the school map. */
    @Test
    public void campuses() throws Exception {
        Activity a = open(SearchNearbyCampusesActivity.class, new Intent());
        await(a, "title0"); // its first page
        EditText word = a.findViewById(R.id.search_ed);
        word.setText("实验");
        BackendStandIn.REQUESTS.clear();
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(sent("home/tou_list").contains("keywords=实验"));
        tapNext(a, "title0", SearchAddressActivity.class); // the screen lists TestData rows after the request
    }

    /** The hands-on lessons list asks for its page and shows each lesson's count of videos; a store's recommended courses are asked for. */
    @Test
    public void lessonsAndStoreCourses() throws Exception {
        Activity a = open(HandsOnLessonsActivity.class, new Intent());
        assertTrue(sent("home/tou_list").contains("page=1"));
        await(a, "title0"); // the screen lists TestData rows after the request (their rows carry no course id)
        HandsOnLessonsItem lesson = new HandsOnLessonsItem();
        lesson.num = "3";
        ((HandsOnLessonsAdapter) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter()).setNewData(Arrays.asList(lesson));
        await(a, "共3个视频"); // the lesson's own count of videos
        open(RecommendedCoursesActivity.class, new Intent());
        assertTrue(sent("store/index").contains("store_id=41"));
    }
}
