/*
 * Holds the app's server endpoint table as String constants of two kinds: absolute web addresses
 * built from the HTTP root (directly or through SERVICE), and relative paths such as "cart/index"
 * that carry no scheme or host and only name an endpoint once joined to a base. Every field of an
 * interface is implicitly public static final, and each value here is a constant expression, so
 * Java compiles the text into each class that reads it; editing a value means rebuilding those
 * readers. Several names resolve to the same path, and a few absolute addresses spell the root out
 * literally instead of concatenating HTTP. A change to the root must therefore be checked against
 * both the derived and the hand-written entries.
 */
package com.lc.ff51book.conn;

/**
 * Contains only constant fields and no methods, so it carries values but no behaviour; code
 * reaches them as Conn.NAME or by implementing the interface.
 */
public interface Conn {
    /**
     * Root of most absolute entries. It ends in a slash, so each concatenation below appends a
     * bare path without adding a separator, e.g. HTTP + "HotView/" gives the root directly
     * followed by HotView/.
     */
    String HTTP = "https://app.shop-service.example/";
    /**
     * HTTP plus the "v2.0/" version segment. Many later entries write HTTP + "v2.0/..." by hand
     * instead of using SERVICE; the text comes out the same today, but those entries would not
     * follow a change to this segment.
     */
    String SERVICE = HTTP + "v2.0/";
    /**
     * Defined by reference to HTTP, so it tracks any change to the root rather than holding its
     * own copy.
     */
    String SHAREMOBILE = HTTP;
    // 公用接口***************************************
    String HOT_CITY_LIST = "";// 城市列表(热门)
    /**
     * Absolute, unlike the relative paths further down: SERVICE followed by ali/notifyurl, so it
     * already includes the host and version segment.
     */
    String ALIPAY_NOTIFYURL = SERVICE + "ali/notifyurl";//支付宝支付异步地址
    /**
     * A separate media host, not derived from HTTP, so changing the root leaves image addresses
     * untouched.
     */
    String IMAGE_URL = "https://media.shop-service.example/";// 图片地址
    String TEST_IMAGE_URL = "http://203.0.113.10/uploads/20210127/8ba18ccc370a40652b426d348c44af68.png";//测试地址
    String BOOKS_INDEX = "books/index";//书城首页
    /**
     * Built the same way as ALIPAY_NOTIFYURL, SERVICE plus a path, so both callbacks move together
     * if SERVICE changes.
     */
    String WECHAT_PAY_NOTIFYURL = SERVICE + "wx/paidNotify";//微信支付异步地址
    /**
     * MUNICIPAL_CITY and CITY_LIST both hold "area/index", so the two names reach one endpoint;
     * editing one leaves the other on the old path.
     */
    String MUNICIPAL_CITY = "area/index";//市区地址
    String CITY_LIST = "area/index";//城市列表
    /**
     * Produces the same text as SERVICE + "member_coupon/instructions", but is bound to HTTP
     * directly; the same holds for the other HTTP + "v2.0/..." entries.
     */
    String COUPON_INSTRUCTIONS = HTTP+"v2.0/member_coupon/instructions";//优惠券使用说明
    String INTEGRAL_INSTRUCTIONS = HTTP+"v2.0/integral/help";//积分使用说明
    /**
     * Ends in "activity_id=", so an id is appended raw: ACTIVITY_VIEW_WEB + 42 yields an address
     * ending in activity_id=42. No encoding happens here; whatever string is appended lands in the
     * query as given.
     */
    String ACTIVITY_VIEW_WEB = HTTP+"v2.0/html/activity_view?activity_id=";//活动详情(web)
    /**
     * Same id-suffix pattern as ACTIVITY_VIEW_WEB, on the course page with course_id as the
     * parameter.
     */
    String COURSE_VIEW_WEB = HTTP+"v2.0/html/course_view?course_id=";//付费课程详情(web)
    String INTEGRAL_WEB = HTTP+"v2.0/html/integral_view?integral_id=";//积分>详情(web)
    String ARTICLE_VIEW_WEB = HTTP+"v2.0/html/article_view?article_id=";//文章详情(web)
    String RANK_PREMIUM_PRICE_WEB = HTTP+"v2.0/rank/premium_price";//VIP特权(web)
    /**
     * Uses the parameter name activity_id like ACTIVITY_VIEW_WEB but points at a different page,
     * draw_activity_view.
     */
    String LOTTERY_VIEW_WEB = HTTP+"v2.0/html/draw_activity_view?activity_id=";//抽奖详情(web)
    /**
     * Same page as ACTIVITY_VIEW_WEB (html/activity_view) but a different parameter name,
     * educate_activity_id, so the two are not interchangeable.
     */
    String EDUCATE_ACTIVITY_ID = HTTP+"v2.0/html/activity_view?educate_activity_id=";//教育活动详情(web)
    /**
     * A fixed instance of ARTICLE_VIEW_WEB's page: the same text as ARTICLE_VIEW_WEB + "102",
     * written out in full, so neither follows edits to the other.
     */
    String USER_WEBURL = HTTP+"v2.0/html/article_view?article_id=102";//用户协议(web)
    /**
     * Like USER_WEBURL, the article page with a fixed id, here 103.
     */
    String USER_PRIVACY_WEBURL = HTTP+"v2.0/html/article_view?article_id=103";//隐私政策(web)

    /**
     * Spells IMAGE_URL's host out literally: its text equals IMAGE_URL +
     * "wechat_code/wechat_code_img.jpg", but changing IMAGE_URL does not move it.
     */
    String WECHAT_CODE_IMG = "https://media.shop-service.example/wechat_code/wechat_code_img.jpg";//小程序码(小程序)
    /**
     * A complete external address with its own host and query string, independent of HTTP and
     * SERVICE.
     */
    String SERVICE_URL = "https://yzf.qq.com/xv/web/static/chat/index.html?sign=YOUR_SIGN";//在线客服
    String HOT_SEARCH = "search/hot";//热门搜索

    // ********************************************

    String HW_EDU = "course/index";//华文教育 
    /**
     * Same path as LISTEN_BOOK_INDEX_POST ("listen/index"); both names reach one endpoint.
     */
    String HW_LISTEN_BOOK = "listen/index";//有声书 

    // 我的接口****************************************
    String INLET_MEMBER_GET_CODE = "sms/send";//获取验证码
    String INLET_VER_CHECK = "sms/checkCodeInvalid";//验证验证码
    String INLET_MEMBER_REGISTER = "register/tel";//注册
    String INLET_MEMBER_LOGIN = "login/index";//登录
    String INLET_LOGIN_PHONE_MES = "login/sms";//短信登录
    String FORGET_LOGIN_PSW = "setting/forget_password";//忘记密码
    String INLET_MEMBER_MY_LIST = "my/index";//会员中心列表
    String INLET_MEMBER_INFO = "my/info";//用户信息(基础)
    String INLET_MEMBER_AVATAR_UPDATE = "my/avatar";//会员中心修改头像
    String NICKNAME_AND_SEX_UPDATE = "my/other";//修改昵称
    String INLET_MEMBER_SETTING = "setting/index";//会员中心设置
    String SECURITY = "setting/safety";//账号安全
    String CUSTOMER_SERVICE_HOTLINE = "setting/hotline";//客服热线
    String KEFU_PHONE = "my/customer_phone";//我的客服热线
    String MODIFY_BIND_PHONE = "setting/update_phone";//修改绑定手机号
    String SETTING_HELP_CENTER = "setting/help_center";//帮助中心
    String COLLECT_LIST = "home/article_list";//我的收藏-资讯收藏列表
    String COLLECT_DELETE = "home/collect_article_delete";//我的收藏-资讯收藏取消收藏
    String COLLECT_GOOD_LIST = "goods/collect_goods_list";//我的收藏-商品收藏列表
    String COLLECT_GOOD_DELETE = "goods/collect_goods_delete";//我的收藏-商品收藏取消收藏
    /**
     * Removing a favourite from the detail page has its own path, distinct from
     * COLLECT_GOOD_DELETE used by the favourites list; the same split exists for articles
     * (COLLECT_HOT_DELETE vs COLLECT_DELETE) and stores (STORE_HOME_CANCEL_DELETE vs
     * COLLECT_SHOP_DELETE).
     */
    String GOOD_DETAILS_NOCOLLECT = "goods/view_collect_goods_delete";//商品详情取消收藏
    String COLLECT_SHOP_LIST = "store/collect_store_list";//我的收藏-店铺收藏列表
    String COLLECT_SHOP_DELETE = "store/collect_store_delete";//我的收藏-店铺收藏取消收藏
    String COLLECT_HOT_DELETE = "home/view_collect_article_delete";//资讯详情取消收藏
    String COLLECT_GOOD = "goods/collect_goods";//收藏商品
    String COLLECT_SHOP = "store/collect_store";//收藏店铺
    String COLLECT_HOT = "home/collect_article";//收藏资讯
    String BROWSE_RECORDS = "record_goods/index";//浏览记录列表
    String BROWSE_RECORDS_DELETE = "record_goods/delete";//删除浏览记录列表
    String ADV_INDEX = "adv/index";//广告页
    String INTEGRAL_EXCHANGE_RECOVERD = "integral/conversion_record";//兑换记录
    String INTEGRAL_DETAILS = "integral/detail";//积分明细
    String INTEGRAL_HOME = "integral/index";//积分首页
    String INTEGRAL_PREORDER = "integral/preOrder";//免费赠送(预下单)
    String INTEGRAL_EXCHANGE = "integral/conversion";//兑换
    String INTEGRAL_EXCHANGE_GOOD = "integral/redemption";//兑换商品
    /**
     * INTEGRAL_MONEY_EXCHANGE and INTEGRAL_REDEMPTION_MONEY on the next line hold the identical
     * path "integral/redemption_money".
     */
    String INTEGRAL_MONEY_EXCHANGE = "integral/redemption_money";//积分兑换珍贵
    String INTEGRAL_REDEMPTION_MONEY = "integral/redemption_money";//积分兑换金额
    String INTEGRAL_GOOD_LIST = "integral/goods";//积分商品列表
    String INTEGRAL_GOOD_DETAILS = "integral/view";//积分商品详情
    String ADDRESS_LIST = "address/index";//收货地址列表
    String ADDRESS_ADD = "address/create";//收货地址添加
    String UPDATA_ADDRESS = "address/update";//收货地址修改
    String DELETE_ADDRESS = "address/destroy";//收货地址删除
    String GET_ADDRESS = "address/find";//收货地址查看
    String ADDRESS_CITY_AREA_street = "address/linkage";//省市区街道
    String INTEGRAL_CONFIRM_TAKE = "integral/confirm_receipt";//确认收货
    String INTEGRAL_TASK = "integral/task";//领取任务
    String INTEGRAL_POPULAR = "integral/popular";//最受欢迎的
    String SIGN_SIGNIN = "integral/sign";//积分签到
    String SIGN_CLASSFY = "integral/classify";//分类列表
    String DISTRIBUTION_HOME_INDEX = "my/withdraw_index";//提现首页
    String STORE_TYPE = "my/getStoreType";//身份   ***
    String DISTRIBUTION_RECOMMEND = "distribution_share/get_info";//推荐好友
    String DISTRIBUTION_APPLY = "my/withdraw_apply";//分销申请
    String DISTRIBUTION_MY_FANS = "distribution_my/fans";//我的粉丝
    String DISTRIBUTION_FANSEARNINGS_DETAILS = "distribution_my/earnings_details";//粉丝赠送收益
    String DISTRIBUTION_RECORD = "distribution_withdrawal/record";//提现记录
    /**
     * Unlike its relative neighbours this already contains the root and version segment, so
     * joining it onto a base would repeat the host.
     */
    String INCOME_STATEMENT = HTTP + "v2.0/distribution_my/explain";//收益说明
    String COUPON_LIST = "member_coupon/index";//优惠券列表
    String COUPON_GET_COUPON = "member_coupon/get";//赠送优惠券领取
    String COUPON_EXCHANGE_COUPON = "member_coupon/exchange";//赠送优惠券兑换
    String COUPON_EXCHANGE_NOW = "coupon/exchange_view";//优惠券兑换内容
    String COUPON_CENTER_GET = "coupon/get";//优惠券中心领取
    String COUPON_CENTER_EXCHANGE = "coupon/exchange";//优惠券中心兑换
    /**
     * Absolute like INCOME_STATEMENT, built as HTTP + "v2.0/..." amid relative paths.
     */
    String PACKET_INSTRUCTIONS = HTTP + "v2.0/member_packet/instructions";//红包使用说明
    String POCKET_LIST = "member_packet/index";//我的红包列表
    String INVITATION_COURTESY = "packet/index";//邀请有礼
    String DELETE_ORDER = "order/destroyOrder";//删除订单
    String MEMBERSHIP_GRADE = "rank/index";//会员等级列表
    String MEMBER_CARD = "rank/card";//会员卡等级背景
    String MESSAGE_LIST = "message/index";//消息列表
    String MESSAGE_TYPE = "message/statistics";//未读消息统计
    String QUALITY_CLASS = "course/quality_class";//优品课程
    String VIP_VIP_LIST = "vip/vip_list";//VIP列表
    String VIP_CONFIRM = "vip/confirm";//VIP确认订单

    String CHANGE_PAY_PSW = "setting/update_pay_password";//修改支付密码
    String UPDATA_LOGIN_PASSWORD = "setting/update_password";//修改登录密码
    String GET_SPECIAL_GIFT = "index/get_coupon";//领取专享礼券
    String SPECIAL_GIFT = "index/coupon_list";//专享礼券列表
    String INDEX_CLOSE = "index/setGiftClose";//不在提醒
    String RECHARGE_LIST = "recharge/index";//会员中心-充值列表
    String RECHARGE_TYPE = "pay/recharge";//充值类型
    String BALANCE_RECORD = "recharge/balance_record";//余额收支记录
    String BALANCE_PAYMENT = "balance/exec";//余额支付
    String FORGET_PAY_LOGIN_PSW = "setting/forget_pay_password";//忘记支付密码
    String REVOKE_REFUND = "order/revokeApply";//撤销退款
    String ORDER_SUCCESS_GOODLIST = "distribution_goods/goods_list";//分销商品内容接口
    String INVITE_DISTRIBUTION_SHARE = "distribution_share/to_invite";//邀请会员分享
    /**
     * Already carries a query string ("?type=dist"), so any further parameter has to be joined
     * with "&" rather than "?".
     */
    String DISTRIBUTION_SHARE = HTTP + "v2.0/distribution_share/to_invite_web?type=dist";//分销商分享
    /**
     * Ends in "token=": INVITATION_NEWPEOPLE + t places t straight after the equals sign, with
     * nothing between.
     */
    String INVITATION_NEWPEOPLE = HTTP + "v2.0/register/invite?token=";//受邀新人分享

    //首页 ********************************************
    String HOME_INDEX = "index/index";//首页接口
    /**
     * HOME_TOU_LIST, SEARCH_NEARBY_CAMPUSES and HANDS_ON_LESSONS all hold "home/tou_list", so
     * three names share one endpoint.
     */
    String HOME_TOU_LIST = "home/tou_list";//探头列表
    String HOME_TOU_TYPE = "home/tou_type";//探头类型
    String SEARCH_NEARBY_CAMPUSES = "home/tou_list";//探头列表
    String HOME_TOU_VIEW = "home/tou_view";//探头详情
    String HOME_HOT_LIST = "home/hot_list";//动态列表接口
    String HOME_HOT_DETAILS = "home/hot_view";//动态详情接口
    String HOME_GOOD_RANKING = "home/goods_ranking";//商品排行接口
    String HOME_SHOP_RANKING = "home/store_ranking";//店铺排行接口
    String HOME_BRAND_CLASSFY = "home/brand_class_list";//品牌分类列表接口
    String HOME_BRAND_LIST = "home/brand_list";//品牌列表接口
    String TAG_CLICK_LOG = "goods/tagClickLog";//标签模糊搜索点击记录
    String COURSEWARE_CLASSIFY = "courseware/classify";//课件分类

    // 资讯获取
    String COURSE_LIST = "course/course_list";//课程列表
    String COURSE_TYPE = "course/course_type";//课程分类
    String RECOMMEND_COURSE_TYPE = "course/recommend_classify";//推荐课程分类
    /**
     * Third name for "home/tou_list", alongside HOME_TOU_LIST and SEARCH_NEARBY_CAMPUSES.
     */
    String HANDS_ON_LESSONS = "home/tou_list";//实操课程

    // 教育
    String EDUCATION_INDEX = "education/index";//教育列表
    String EDUCATION_SHOW = "education/show";//教育详情
    /**
     * EDUCATION_TEACHER_INDEX and TEACHER_STYLE both hold "education/teacher_index".
     */
    String EDUCATION_TEACHER_INDEX = "education/teacher_index";//教师列表
    String TEACHER_STYLE = "education/teacher_index";//教师风采
    String TEACHER_SHOW = "education/teacher_show";//教师详情
    String EDUCATE_ARTICLE_INDEX = "educate_article/article_index";//教育文章列表
    String ARTICLE_CLASSIFY = "educate_article/article_classify";//教育文章分类

    // 门店获取
    String STORE_INFO = "store/info";//门店信息
    String COURSE_CLIKE = "course/cLike";//课程点赞接口
    String COURSE_COMMENT = "course/comment";                       //课程评论列表
    String COURSE_ADD_COMMENT = "course/add_comment";               //提交课程评论
    String COURSE_VIDEO = "course/course_video";                    //课程视频列表
    String COURSE_VIEW = "course/course_view";                      //课程详情
    String VIDEO_VIEW = "course/video_view";                        // 课程视频详情
    String COURSEWARE_ENCLOSURE = "courseware/enclosure";           //课件附件
    String LISTEN_CLIKE = "listen/cLike";                                           //有声书点赞接口
    String LISTEN_COMMENT = "listen/comment";                       //有声书评论列表
    String ADD_COMMENT = "listen/add_comment";               //提交有声书评论
    /**
     * BOOKS_LIST, BOOK_LIST and CLASSIFY_SECOND_BOOK_LIST_POST all hold "listen/books_list";
     * changing one path does not change the others.
     */
    String BOOKS_LIST = "listen/books_list";                    //有声书列表
    String BOOK_LIST = "listen/books_list";                    //有声书列表
    String BOOKS_SHOW = "listen/books_show";                    //有声书详情
    /**
     * CLASSIFY_BOOK_LIST_POST and BOOKS_TYPE share "listen/books_type".
     */
    String CLASSIFY_BOOK_LIST_POST = "listen/books_type";                    //有声书分类
    String CLASSIFY_SECOND_BOOK_LIST_POST = "listen/books_list";                    //有声书分类二级分类
    /**
     * Points at "books/bookshelf" under books/, not listen/, although it sits among the audiobook
     * entries.
     */
    String EBOOK_LIST_POST = "books/bookshelf";                    //书籍列表
    String BOOKS_TYPE = "listen/books_type";                    //有声书分类
    String LISTEN_CHAPTER = "listen/chapter";                                                    //有声书章节
    String LISTEN_ADD_SHELF = "listen/addShelf";                                                    //加入书架
    String LISTEN_DEL_SHELF = "listen/dellShelf";                                                    //移出书架
    String LISTEN_CONFIRM_ORDER = "listen/confirm_order";                                                    //有声书确认订单
    /**
     * Same path as HW_LISTEN_BOOK.
     */
    String LISTEN_BOOK_INDEX_POST = "listen/index";                                                    //有声书
    String BOOKS_HISTORY = "books/books_history";                                                    //历史搜索
    String BOOKS_BOOKS_HISTORY_ADD = "books/books_history_add";                                                    //历史搜索添加
    String BOOKS_TYPE_LIST = "books/type_list";                                                    //分类书籍列表
    String BOOKS_TYPE_LIST_TWO = "books/type_list_two";                                                    //分类书籍列表
    String BOOKS_BOOKS_TYPE = "books/books_type";                                                    //书城分类
    String BOOKS_BOOKS_LIST = "books/books_list";                                                    //书籍列表
    String BOOKS_CHAPTER = "books/chapter";                                                    //书籍阅读
    String BOOKS_CHAPTER_SHOW = "books/chapter_show";                                                    //章节详情
    String BOOKS_BOOK_INDEX = "books/book_index";                                                    //书籍详情
    String BOOKS_SHUDAN_INDEX = "books/shudan_index";                                                    //书单列表
    String BOOKS_SHUDAN_SHOW = "books/shudan_show";                                                    //书单详情
    String BOOKS_BOOK_LIST_LIST = "books/book_list_list";                                                    //分类书单列表
    String BOOKS_BOOK_LIST_TYPE = "books/book_list_type";                                                    //分类书单

    // 店铺热搜分类
    String STORE_HOT_CLASSFY = "store/hot_classify_list";                       //店铺热搜分类
    String STORE_SEARCH = "store/search_list";                                       //搜索店铺
    // 精品推荐列表
    String RECOMMENDED_COURSES = "store/index";                       //精品推荐列表
    // 分类列表
    String STORE_CLSSFY = "store/classify_list";                    //门店分类
    String STORE_PLATFORM_CLASSIFY = "store/platform_classify";                    //平台分类
    //设置控制
    String SETTING_FEEDBACK = "setting/feedback";//意见反馈
    String SETTING_CANCELLATION = "setting/cancellation";//账号注销
    String SETTING_SET_PASSWORD = "setting/set_password";//设置登录密码
    String SET_PAY_PASSWORD = "setting/set_pay_password";//设置支付密码
    // 首页
    String STORE_HEAD = "store/head";                               // 店铺头部数据
    /**
     * Shares "store/index" with RECOMMENDED_COURSES above.
     */
    String STORE_INDEX_HOME = "store/index";                               // 店铺首页
    String STORE_HOME_CANCEL_DELETE = "store/view_collect_store_delete";                               // 店铺首页取消收藏
    // 推荐文章分类
    String STORE_ARTICLE_LIST = "store/article_list";                       // 推荐文章分类/文章列表
    // 最新上架分类
    String STORE_NEW_PRODUCT = "store/new_product_list";                    // 最新上架
    // 门店所有商品
    String STORE_ALL_GOOD = "store/goods_list";                       // 门店所有商品
    /**
     * "store/good_list" differs from STORE_ALL_GOOD's "store/goods_list" by one letter; they are
     * distinct values and distinct endpoints.
     */
    String FIND_GOOD_STORE = "store/good_list";                       // 门店商品
    // 附近门店
    String NEARBY_STORE = "store/nearby_list";                      // 附近门店

    // 用户登录
    String WECHATE_LOGIN = "applet_my/app_login";                      //微信登录

    String AD_BROWSE_INC = "index/adBrowseInc";                      //推广访问记录接口

    String SHARE_NOTIFY = "share/notify";                   // 通知服务
    String STORE_ARTICLE_DETAILS = "store/article_view";                    // 文章详情
    String STORE_WEB_DETAILS = "store/web_article_view";                    // 文章详情(web)
    String COMMON_ORDER_NUMBER = "common_order/number";                    // 待支付订单项数统计
    String MY_MEMBER_WEB = "my/payment_code";//跳转支付二维码web
    String APPLET_MY_INFO = "applet_my/info";//完善个人信息
    String BINDING_WECHAT = "applet_my/binding_wechat";//绑定微信
    String JUDGE_BINDING_WECHAT = "applet_my/judge_binding_wechat";//判断是否绑定微信
    String RELIEVE_BINDING_WECHAT = "applet_my/relieve_binding_wechat";//解绑微信

    // 绑定分销
    String DISTRIBUTION_BIND = "distribution_share/bindDistribution";
    // 授权
    String WEB_LOGO = "share/brand_image";//认证审核时邀请码品牌logo
    String BUSINESS_LICENSE = "share/license";//二代证大图
    /**
     * Distinct from VERSION, which holds "home/version"; the two names reach different paths.
     */
    String VERSION_NUMBER = "share/version_number";//版本号
    // 直播
    String LIVE_BROADCAST = "live-app/index";//直播
    String LIVE_ROOM_GOODS = "live-app/goods";//直播间商品列表
    /**
     * Paths under "login_cart/" pair with a "cart/" counterpart: NOLOGIN_CAR_NUMBER and
     * LOGIN_CAR_NUMBER differ only in that prefix, as do ADD_CAR and ADD_CAR_NOLOGIN
     * ("cart/create" vs "login_cart/create").
     */
    String NOLOGIN_CAR_NUMBER = "login_cart/number";//未登录购物车数量
    String LOGIN_CAR_NUMBER = "cart/number";//登录购物车数量
    String ADD_GOOD_LIST_NOLOGIN = "login_cart/index";//未登录添加的商品列表
    // 购物车
    String SHOPPING_CAR_LIST = "cart/index";//购物车列表
    String ADD_CAR = "cart/create";//添加购物车
    String ADD_CAR_NOLOGIN = "login_cart/create";//未登录添加购物车
    String CAR_ADD_NUMBER = "cart/add_number";//购物车添加数量
    String CAR_DELETE_NUMBER = "cart/delete";//购物车删除数量
    String CAR_REDUCE_NUMBER = "cart/reduce_number";//购物车减少数量
    String CAR_COUPON_LIST = "cart/coupon_list";//优惠券列表
    String CAR_CONFIRM_ORDER = "cart/confirm_order";//确认订单
    String CAR_ADD_NUMBER_NOLIGIN = "login_cart/add_number";//购物车添加数量
    String CAR_REDUCE_NUMBER_NOLIGIN = "login_cart/reduce_number";//未登录购物车减少数量
    String CAR_DELETE_NUMBER_NOLIGIN = "login_cart/delete";//未登录购物车删除数量
    String CAR_MOVE_COLLECT = "cart/collect";//移入收藏
    String CAR_GOOD_ATTR = "cart/attr";//购物车-商品属性
    String CAR_GOOD_ATTR_NOLIGIN = "login_cart/attr";//购物车-商品属性
    String EDIT_CAR_GOOD_ATTR = "cart/update";//购物车-编辑商品
    String EDIT_CAR_GOOD_ATTR_NOLIGIN = "login_cart/update";//购物车-编辑商品
    /**
     * Sits under "merge_cart/", apart from both the cart/ and login_cart/ families.
     */
    String CAR_AND_COMBINE = "merge_cart/combine";//合并购物车
    // 商品
    String DEPRECIATE_GOODS = "goods/depreciate_goods";//降价榜
    String GOOD_SHIPPING_INSTRUCTIONS = "goods/shipping_instructions";//运费说明
    String GOOD_DETAILS = "goods/view";//商品详情
    /**
     * Ends in "?" with no parameter, so the caller appends the whole query, e.g. GOODS_DETAIL_WEB
     * + "a=1&b=2" with no leading "?".
     */
    String GOODS_DETAIL_WEB = HTTP + "v2.0/html/goods_view?";//商品详情(web)
    /**
     * Goes under "mobile/" rather than "v2.0/", and ends in "goods_id=" for a raw id to be
     * appended.
     */
    String GOOD_SHARE = HTTP + "mobile/goods/view?goods_id=";//商品分享
    String GOODDETAIL_COMMENT_LIST = "goods/evaluate_list";//商品评价列表
    String GOOD_CHOICENCESS = "goods/choiceness_list";//精选商品列表
    /**
     * EBOOKS_LIST and GOOD_LIST_SEARCH hold the same path, "goods/index".
     */
    String EBOOKS_LIST = "goods/index";//电子书列表
    String GOOD_LIST_SEARCH = "goods/index";//商品列表搜索
    String GOOD_COUPON_LIST = "goods/coupon_list";//商品优惠劵列表
    String COMMENT_GOOD_LIST = "goods/good_recommend_list";//推荐(推荐)
    /**
     * Same path as SELF_LIFTING_LIST ("goods/take_list").
     */
    String GOO_TAKE_STORE_LIST = "goods/take_list";//购物车门店列表
    String GET_ORDER_STATE = "order/getOrderState";//获取订单状态
    String GET_GOODS_VIDEO = "goods/get_goods_tv";//获取商品视频
    // 支付
    String PAY_GET_GROUP_ATTACHID = "payInfo/getPayInfo";//获取商品attach和id


    // 限时
    String RUSH_GOODS = "time_limit/index";                         // 限时商品
    String RUSH_CLASSFY = "time_limit/classify";                            // 限时分类



    /**
     * "goods/goods_classify_parent" is a different path from GOODS_CLASSIFY_PARENT's
     * "goods_classify/parent" despite the similar names.
     */
    String GOODS_GOODS_CLASSIFY_PARENT = "goods/goods_classify_parent";//父级分类

    String GOODS_CLASSIFY_PARENT = "goods_classify/parent";          //父级分类
    String THREE_CLASSFY_LIST = "goods_classify/subordinate";       //得到子分类
    /**
     * Same path as GOODS_CLASSIFY_PARENT, "goods_classify/parent".
     */
    String FIRST_CLASSFY_LIST = "goods_classify/parent";          //父级分类
    // 拼团
    String GROUP_GOODS_LIST = "group/index";                                //拼团商品
    /**
     * GROUP_CLASSFY and GROUP_CLASS_INDEX both hold "group/class_index".
     */
    String GROUP_CLASSFY = "group/class_index";                                 //拼团分类
    String GROUP_CLASS_INDEX = "group/class_index";                                 //分类
    String MY_GROUP_LIST = "group/my_index";                                //我的拼团列表
    // 查看拼团详情
    String COLLAGE_DETAILS = "group/view";
    // 拼团分享
    String COLLAGESHARE = HTTP + "GroupDetail?id=";                                //拼团分享详情
    // 获取发票抬头历史
    String GET_RISE_HISTORY = "invoice_explain/getRiseHistory";                            //获取发票抬头历史
    /**
     * Written as a literal full address whose text equals SERVICE + "group/view_web", so edits to
     * HTTP or SERVICE leave it unchanged. It also differs from COLLAGESHARE, which is HTTP +
     * "GroupDetail?id=" with no version segment.
     */
    String COLLAGE_SHARE = "https://app.shop-service.example/v2.0/group/view_web";                                //拼团分享详情

    // 订单
    String CONFIRM_ORDER = "order/confirm";                             // 确认订单
    String MY_ORDER_DETAILS = "order/orderDetails";                          // 我的页面 订单详情
    String REFUND_DETAILS = "order/refundDetails";                          // 退款详情
    String AFTER_SLAES = "order/orderAfterSaleList";                          // 售后订单
    String NOPAY_CANCEL_ORDER = "order/cancel";                         // 未支付取消订单
    String ORDER_EVALUATE_LIST = "order/orderEvaluateList";                          // 获取订单评价列表
    String ORDER_ORDERUNDER_DETAILS = "order/orderUnderLineDetails";                          // 线下订单详情
    String ORDER_ORDERUNDERLINELIST = "order/orderUnderLineList";                          // 线下订单列表
    String ORDER_REFUND_MONEY = "order/refundMoney";                          // 仅退款
    String ORDER_RETURN_REFUND = "order/refundAndReturn";                          // 退货退款

    /**
     * A separate path, "order/returnConfirmed", from ORDER_RETURN_REFUND's
     * "order/refundAndReturn", though both carry the same label.
     */
    String ORDER_RETURN = "order/returnConfirmed";                          // 退货退款
    /**
     * Lives under "cart/" although it sits in the order group, and differs from CAR_CONFIRM_ORDER
     * ("cart/confirm_order").
     */
    String CONFIRM_ORDER_BUY_NOW = "cart/common_confirm_order";                         // 确认订单现在购买

    // 订单列表
    String ORDER_SEARCH = "order/orderList";                            // 订单搜索
    String MY_EVALUATE_LIST = "evaluate/myEvaluateList";                            // 我的评价
    String EXPRESSLIST = "express/expressList";                         // 物流
    String CONFIRM_TAKE = "order/confirmCollect";                    // 确认收货
    String GROUPMSGLIST = "order/groupMsgList";                          // 拼团消息列表
    String MY_GETLIMITNOTICE = "my/getLimitNotice";                            // 获取限制提醒
    String MY_MYWALLET = "my/myWallet";                            // 我的钱包
    String ENHANCE_GROWTH_VALUE = "my/task";                            // 获取成长值
    String MY_GET_STATE = "my/getInState";                            // 获取当前公司分销级别


    /**
     * EXPRESS_DETAILS and EXPRESS_DADAEXPRESS carry the same label but hold two different paths
     * under express/.
     */
    String EXPRESS_DETAILS = "express/view";                            // 物流查看
    String EXPRESS_DADAEXPRESS = "express/dadaExpress";                            // 物流查看

    //分销商*****************************************************************************************
    String COLOR_MATCHING = "shop_style/get";//颜色分级获取
    String DISTRIBUTION_BECOME = "distribution_become/distribution_form_set";//升为分销(基础参数类型)
    String DISTRIBUTION_RULE = "distribution_become/tobe_distributor_rule";//分销规则
    String DISTRIBUTION_BECOME_APPLY = "distribution_become/apply";//升为分销(申请)
    String DISTRIBUTION_MY_LEVEL = "distribution_level/my_level";//分销等级
    String DISTRIBUTION_CHANGE_RECORD = "distribution_level/change_record";//分销等级变更记录
    String DISTRIBUTION_FANSEARNINGS_VIEW = "distribution_my/earnings_view";//粉丝赠送收益
    String DISTRIBUTION_BECCOME_QUERY_POINT = "distribution_become/query_point";//查询当前的积分
    String DISTRIBUTION_BECOME_DIST = "distribution_become/vipTurnDist";//vip升为分销商
    String DISTRIBUTION_SHARE_JUMP = "share/jumpSign";//标记跳转

    //收获提货点***********************************************************************************************
    String SELF_LIFTING_LIST = "goods/take_list";//自提点列表
    String SHOP_SELF_INTRODUCTION = "assembly/takeList";//自提点详情
    String EDIT_INVOICE = "invoice_explain/editInvoice";//编辑发票
    String INVOICE_DETAIL = "invoice_explain/detail";//发票详情
    String INVOICE_ORDER_NOFRIGHT = "invoice/change_status";//补开申请审核不通过
    String EDIT_REOPENING_ORDER = "invoice/edit";//编辑开票资料
    String EXPLAIN_NOREPLY = "invoice_explain/multiple";//重新申请开票


    //补开申请审核不通过
    String INVOICE_ANEW = "invoice/anew";//补开申请审核不通过

    String EXPLAIN_TYPE = "invoice_explain/type";//发票配置资料
    String EXPLAIN_REOPENING_ORDER = "invoice_explain/reopening";//补开申请
    String EXPLAIN_SUPPLEMENT_ORDER = "invoice/order_detail";//补开申请(订单)
    String INVOICE_SUPPLEMENT = "invoice/supplement";//补开申请(保存)

    String EVALUATE_REPORT = "evaluate/report";//评价举报

    String LOTTERY_HOME = "lottery_activity/activity_goods_list";//抽奖首页接口
    String LOTTERY_CONFIRM_TAKE = "lottery_activity/confirm_take";//会员中我的活动订单确认收货
    String LOTTERY_SHARE = "lottery_activity/share_activity";//抽奖转发接口
    String LOTTERY_SET_ADDRES = "lottery_activity/set_addres";//免费领取里填写收货地址
    String LOTTERY_RESULT = "lottery_activity/draw";//开奖接口
    String LOTTERY_ORDER = "lottery_activity/order_list";//会员中心我的活动中未开奖和未中奖列表
    String LOTTERY_ORDER_INFO = "lottery_activity/order_info";//订单详情
    /**
     * Ends in a slash, so an appended value becomes a new path segment rather than a query value,
     * e.g. INTEGRALGAME + "9" ends in LotteryDraw/9.
     */
    String INTEGRALGAME = HTTP + "LotteryDraw/";//积分商城-抽奖游戏
    /**
     * Built from HTTP without "v2.0/" and ends in "id=", so a raw id is appended as the query
     * value.
     */
    String CUTSHARE = HTTP + "BargainDetail?id=";//砍价分享
    /**
     * Includes the version segment and ends in "cut_activity_id=", unlike CUTSHARE which has
     * neither.
     */
    String HELP_CUT = HTTP + "v2.0/bargain/view_web?cut_activity_id=";//帮助砍价
    /**
     * Ends in a slash like INTEGRALGAME, so an appended id forms a path segment.
     */
    String HOTSHARE = HTTP + "HotView/";//资讯/动态/包网/产品

    //小程序砍价********************************************************************************************
    String BARGAIN_MY_CUT_HELP = "bargain/my_cut_help";//我帮别人砍过的
    String BARGAIN_LIST = "bargain/index";//砍价列表
    String CUT_NOW = "bargain/immediately";//立即砍价
    String CUT_MY_ORDER_LIST = "bargain/my_cut";//我的砍价订单列表
    /**
     * A literal full address like COLLAGE_SHARE: its text equals SERVICE + "bargain/view_web", but
     * it does not follow changes to HTTP or SERVICE.
     */
    String CUT_SHARE = "https://app.shop-service.example/v2.0/bargain/view_web";                                //砍价分享详情

    //会员中心中的充值会员价格内容
    String RANK_PREMIUM_PRICE = "rank/premium_price";//会员中心中的充值会员价格内容
    //砍价详情
    String CUT_DETAILS = "bargain/my_cut_view";

    //积分商城-兑换详情
    String INTEGRAL_ORDER_DETAILS = "integral/conversion_view";
    //积分商城-删除兑换记录
    String RECOVERD_DELETE = "integral/conversion_record_delete";
    //版本信息
    String VERSION = "home/version";
    //添加银行卡
    String BANK_CARD_CREATE = "card/create";
    //银行卡列表
    String BANK_CARD_INDEX = "card/index";
    //删除银行卡
    String BANK_CARD_DESTROY = "card/destroy";
    //分享图片
    String TEST_TEXT = "share/test";
    //活动列表
    String ACTIVITY_INDEX = "activity/activity_index";
    //活动分类
    String ACTIVITY_CLASSIFY = "activity/activity_classify";
    //活动标签
    String ACTIVITY_LABEL = "activity/activity_label";
    //活动详情
    String ACTIVITY_SHOW = "activity/activity_show";
    //活动参与记录--报课
    String ACTIVITY_ENROLLMENT_IN = "activity/enrollment_in";
    //参与记录列表
    String ENROLLMENT_LIST = "activity/enrollment_list";
    //我的页面(web)
    String MY_INDEX_WEB = HTTP + "v2.0/my/index_web?parameter=";
    //商品属性图修改(购物车里面的订单详情中的图文部分)
    String ATTR_GET_PRICE_IMAGE = "goods/attr_find";
    //发布动态视频上传
    String UPLOAD_VIDEO = "image/upload_video";
    //发布动态图片上传
    String UPLOAD_PIC = "image/app_upload";
    //管理后台展示页面
    String HTML_ARTICLE_CANC = "html/article_canc";
    //创建门店
    String CREATE_STORE = "my/create_store";
    /**
     * Follows GOOD_SHARE's pattern: HTTP + "mobile/..." ending in "store_id=" for a raw id to be
     * appended.
     */
    String SHOP_SHARE = HTTP + "mobile/store/index?store_id=";//门店转发

    /**
     * Has its own host, not derived from HTTP, and is a bare root ending in a slash with no store
     * path or id parameter, unlike SHOP_SHARE.
     */
    String SHOP_SHARE_XIAOCHENGXU = "https://testapi.dev-studio.example/";//门店转发

}
