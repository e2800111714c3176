/*
 * Base URLs and endpoint paths for the app's HTTP requests, kept as compile-time constants in one
 * interface so any class can reference them. The base values end with a slash and the relative
 * paths have none, so joining a base with a path gives exactly one separator between them. Most
 * business paths begin with a read or write segment, followed by a controller name and an action.
 * The absolute URLs near the end point at static pages and images and stand on their own without
 * any base. The last entry is a header name and value pair for form-encoded request bodies.
 */
package com.obnotor.jingqiao.commonsdk.http;

/**
 * 存放一些与网络请求相关的常量
 */
public interface Api {
       /**
        * Equals APP_HOST plus one extra basebusiness segment, so if the host or the context path
        * changes, both constants have to be edited together to stay consistent.
        */
       String APP_DOMAIN = "https://api.service.example/jeecg/jeecg-boot/basebusiness/";
    /**
     * Shorter base without the basebusiness segment, ending with a slash so a relative path such
     * as RandCode can be appended directly.
     */
    String APP_HOST = "https://api.service.example/jeecg/jeecg-boot/";
    /**
     * Payment base on the same host but under a different context path. WXPayUrl and AliPayUrl
     * below have the same shape as this tail and carry no read or write segment.
     */
    String BasePayUrl="https://api.service.example/zhifu/pay/";
    /**
     * Root of the static file host. It is the same host that the absolute image and page URLs
     * further down begin with.
     */
    String BaseFileHttp="https://www.service.example/";//文件
    /**
     * Like every other relative path here, it has no leading slash, so joining it to a base ending
     * in "/" does not produce a double slash.
     */
    String LOGIN_ACCOUNT = "read/loginApp/phoneAndAccountLogin";
    String RefreshTokenRenovate = "read/loginApp/TokenRenovate";
    String homePageDisplay = "read/courseCenterApp/getCoursewareListBySubjectId";//首页 及课件
    String COURSE_CHATERS = "read/courseCenterApp/moduleList";//单元/课件基础信息列表
    // ------------------教材查询----------------------
    String subjectTable_getSubject = "read/subjectTable/getSubject";//加载课程列表
    String getSubjectList = "read/courseCenterApp/getSubjectList";//获取科目列表
    String getBymodularIdToCourseware = "read/courseCenterApp/getBymodularIdToCourseware";//获取单元/课程包下课件列表
    String getByChapterIdToCourseware = "read/courseCenterApp/getByChapterIdToCourseware";//获取课件列表 通过课程包ID
    String courseCenterApp_courseSearch = "read/courseCenterApp/courseSearch";//课件搜索
    String course_fileNameList = "read/courseCenterApp/getSubjectToModular";//课件名字查找
    String courseTaskStudentApp_meTaskList = "read/courseTaskStudentApp/meTaskList";//我的作业列表
    /**
     * Nested one level deeper than the other read paths, under json and then downFile.
     */
    String course_downFile="read/json/downFile/downJsonFile"; //课件 字节 下载接口

    /**
     * 作业相关
     */
    String teacherTaskApp_taskList = "read/teacherTaskApp/taskList";//作业管理 老师

    String teacherTaskApp_expeditingTaskApp = "write/teacherTaskApp/expeditingTaskApp";//老师 催督作业学生


    String teacherTaskApp_meTaskDelApp = "write/teacherTaskApp/meTaskDelApp";//老师 删除作业

    String assignWorkApp_studentByClassId = "read/assignWorkApp/studentByClassId";//布置作业页面班级信息

    String assignWorkApp_add = "write/assignWorkApp/add";//作业布置

    /**
     * 报告相关
     */

    String getHistoryByStudent = "read/reportTeacherApp/getHistoryLearnByStudent";//个人学习有效率


    String getHistoryLearnByTeacher = "read/reportTeacherApp/getHistoryLearnByTeacher";//班级学习有效率


    String reportParent_reportByStudentList = "read/reportParent/reportByStudentList";//个人学习有效率


    String reportParent_messageListForParent = "read/reportParent/messageListForParent ";//个人评分

    /**
     * 申论点评
     */

    String classApp_studentApplyAddClass="write/classApp/studentApplyAddClass";//学生申请加入班级


    String classApp_edit="write/classApp/edit";//修改班级信息

    String classApp_teacherApplyAddClass="write/classApp/teacherApplyAddClass";//教师申请为班级教师接口

    String classApp_agreeTeacherEnterClass="write/classApp/agreeTeacherEnterClass";//同意或拒绝老师进入班级

    String classApp_teacherAgreeStudentEnterClass="write/classApp/teacherAgreeStudentEnterClass";//老师同意或拒绝学生进入班级

    String classApp_invitationTeacherAddClass="write/classApp/invitationTeacherAddClass";//邀请其他老师加入班级

    String classApp_applyList="read/classApp/applyList";//申请列表

    String guidance_add="write/guidance/add";//上传批改批考计划
    String classApp_addStudentGroup="write/classApp/addStudentGroup";//增加 班级人数

    String guidance_operationReport="read/guidance/operationReport";//运营报告

    String guidance_noComplete="read/guidance/noComplete";//家长端 未完成数据

    String classApp_teacherInvitationStudent="write/classApp/teacherInvitationStudent";//邀请学生加入班级

    String classApp_transferClass="write/classApp/transferClass";//转让班级

    String classApp_selectByTeacherId="read/classApp/selectByTeacherId";//查询老师的班级列表 包括增加管理员和添加申论班级

    String classApp_addClass="write/classApp/addClass";//添加申论点评班级

    String updateGropName="write/classApp/updateGropName";//祖名字修改

    String createStudentGroup="write/classApp/createStudentGroup";//创建组

    String classApp_groupList="read/classApp/groupList";//获取小组列表

    String classApp_teacherToStudentGroup="write/classApp/teacherToStudentGroup";

    String classApp_selectTeacherAndStudentByclassId="read/classApp/selectTeacherAndStudentByclassId";//根据班级ID查询老师和学生列表

    String classApp_getStudentList="read/classApp/getStudentList";//星系搜索学生

    String classApp_getTeacherList="read/classApp/getTeacherList";//星系手机号搜索老师

    String getEclassByStudentId="read/classApp/getEclassByStudentId";//根据学生ID查询班级

    String myHomePage_note="read/myHomePage/note";//我的教室文章列表


    String teacherQualificationCertificate_check="read/teacherQualificationCertificate/check";//查询老师是否重复

    String note_add="write/note/add";//增加笔记

    String classApp_classDelStudent="write/classApp/classDelStudent";//删除学生

    String classApp_classDelTeacher="write/classApp/classDelTeacher";//删除老师

    String classApp_delClass="write/classApp/delClass";//删除班级

    String getAllActivities="read/softwareSuiter/getAllActivities";//首页的活动列表

    String classApp_delStudentGroup="write/classApp/delStudentGroup";

    String classApp_delStudentMember="write/classApp/delStudentMember";

    /**
     * 获取家长小孩列表
     */
    String guidance_queryChildAccountNumber = "read/guidance/queryChildAccountNumber";
    /**
     * 删除小孩接口
     */
    String guidance_delChildAccountNumber="write/guidance/delChildAccountNumber";
    /**
     * 更新用户密码
     */
    String guidance_updateStudentPwd="write/guidance/updatePwd";
    /**
     * 添加子账号
     */
    String guidance_addChildAccountNumber="write/guidance/addChildAccountNumber";//新增

    /**
     * 授权判断
     */
    String getNewVersion = "read/softwareVersion/getNewVersion";//检查更新
    /**
     * The logout path sits under write, while the version check just above sits under read, even
     * though both appear in the same group.
     */
    String logOut = "write/loginApp/logOut";//注销
    /**
     * 判断是否VIP
     */
    String Course_QueryIfBuy = "read/softwareSuiter/queryIfBuy";//判断是否VIP
    /**
     * 查询绑定设备
     */
    String deviceBindingQuery = "write/loginApp/deviceBindingQuery";//查询绑定设备
    /**
     * 解绑设备
     */
    String cancellationTypeLogin="write/loginApp/cancellationTypeLogin";//解绑设备

    /**
     * 购买
     */

    String softwareSuiter_getPayResult="read/softwareSuiter/getPayResult";//查询
    /**
     * A purchase action filed under a read segment. The prefix is kept exactly as written here and
     * is not derived from what the endpoint does.
     */
    String suitePayinfo_orderPay="read/suitePayinfo/orderPay";//购买

    String queryfixSuite="read/suitePayinfo/queryfixSuite";

    String queryHistoryOrder="read/suitePayinfo/queryHistoryOrder";

    /**
     * 登录注册
     *
     */
    String AlibabaShortMessage_VerificationCodeLogin="read/AlibabaShortMessage/VerificationCodeLogin";//验证码登录


    /**
     * The controller segment begins with an uppercase letter (ParentApp), and the path must be
     * sent with exactly this casing.
     */
    String ParentApp_RelationStudentPhone="write/ParentApp/RelationStudentPhone";//账号注册账号

    String getMessageCode="read/AlibabaShortMessage/messageCode";//获取验证码

    String updatePassword="write/AlibabaShortMessage/updatePassword";//修改密码

    String User_bindPhone="write/AlibabaShortMessage/addToPhone";

    String AlibabaShortMessage_getcodetoPhone="write/AlibabaShortMessage/getcodetoPhone";

    String Alipayland_alipayToken="write/Alipayland/alipayToken";

    String Alipayland_getauthInfo="read/Alipayland/getauthInfo";

    String WeChat_getAPPtoken="read/WeChat/getAPPtoken";

    /**
     * The three Write paths from here on, and the one for WeChatBind, start with an uppercase W,
     * unlike the lowercase write used elsewhere. Request paths are matched with the spelling
     * given, so the capital letter has to stay.
     */
    String WeChatUserBinding="Write/WeChat/WeChatUser";

    String WeChat_identityInformation="Write/WeChat/identityInformation";

    String UnboundWeChat="Write/WeChat/UnboundWeChat";

    String WechatLogin="read/WeChat/WechatLogin";

    String loginApp_autoRegister="write/loginApp/autoRegister";

    String WeChatBind="Write/WeChat/gettoken";

    String loginApp_updateLogin="write/loginApp/updateLogin";

    String loginApp_addParentAndStudent="write/loginApp/addParentAndStudent";

    String addComment="write/coursewareCommentary/add";//增加课件评论

    String getComment="read/coursewareCommentary/list";//课件评论列表


    /**
     *老师端学生自主
     */
    String studentMsg="read/studentMessage/studentMessagtList";//老师端游学生自主消息

    String teacherMsg="read/messageTeacherApp/teacherMessagtList";//老师端消息列表

    String certificateUpload="write/teacherQualificationCertificate/certificateUpload";

    String addCertificate="write/teacherQualificationCertificate/addCertificate";

    /**
     * The WeChat and Alipay top-up paths have no read or write segment and match the layout under
     * the payment base, unlike the business paths.
     */
    String WXPayUrl="WeChat/appPay";//微信充值

    String AliPayUrl="aliPay/appPay";//阿里充值

    String guidance_createChildAccountNumber="write/guidance/createChildAccountNumber";

    String parent_meTaskDelApp="write/guidance/delete";//家长删除作业

    String courseTaskStudentApp_toLearn="read/courseTaskStudentApp/toLearn";//根据作业任务id提交作业完成

    String myHomePage_photoImg="write/myHomePage/photoImg";//修改头像

    String myHomePage_collectionList="read/myHomePage/collectionList";//我的收藏列表



    String myHomePage_commentList="read/myHomePage/commentList";//我的评论列表



    String myHomePage_proposal="write/myHomePage/proposal";//意见反馈


    String bannerMapList="read/myHomePage/carouselMapList";//轮播图列表
    String activityImgList="read/myHomePage/activityImgList";//特惠活动列表


    /**
     * Absolute URLs from here on are complete addresses in themselves and are not meant to be
     * appended to any base constant.
     */
    String fuwuxieyiUrl="https://www.service.example/xieyi1.png";
    String yinsixieyiUrl="https://www.service.example/sy.png";
    /**
     * This file name and the next contain Chinese characters and full-width parentheses. Under RFC
     * 3986 those characters must be percent-encoded to form a valid URI.
     */
    String yingyezhengzhao="https://www.service.example/官网营业执照（水印）.png";
    String zizhizhengzhao="https://www.service.example/官网等保（水印）.png";
    String videoHtml="https://www.service.example/course/mobile2.html";
    /**
     * This URL and the next end in "#/", so any route appended after them lands in the fragment.
     * Fragments are handled by the page in the browser and are not sent to the server.
     */
    String haoTiOrCuoTiHtml="https://www.service.example/right/index.html#/";
    String lianXiHtml="https://www.service.example/exercisesformobile/index.html#/";

    /** 轮播图跳转格式
     * course/shouye/carouselMap/+id
     **/
    String carouselMapUrl="https://www.service.example/course/shouye/carouselMap/";

    String practiceUrl="read/courseware/practiceUrl2";//课件练习地址


    /**
     * Has no read or write segment and does not sit under basebusiness, unlike the business paths
     * above.
     */
    String RandCode="sys/randomImageToApp";

    /**
     * Index 0 holds the header name and index 1 the header value, which declares a form-urlencoded
     * body with UTF-8 charset. Readers have to keep that order.
     */
    String Type_Urlencodeds[]={"content-type","application/x-www-form-urlencoded;charset=UTF-8"};

}
