/*
 * Declares the backend's endpoints for Retrofit, which Api builds on a client that adds the saved
 * token header to every request. Each method returns a Flowable that sends its POST when
 * subscribed and emits one BaseBean, decoded by Gson, whose data has the type in the signature.
 * The success flag inside BaseBean is not checked here; an HTTP error status, or a LoginException
 * from the client, makes the Flowable fail instead.
 */
package com.xm.tongmei.http;

import com.xm.tongmei.base.bean.BaseBean;
import com.xm.tongmei.module.exam.bean.ExamListBean;
import com.xm.tongmei.module.exam.bean.IsExamBean;
import com.xm.tongmei.module.exam.bean.SubmitBean;
import com.xm.tongmei.module.exercise.bean.ExamBeginBean;
import com.xm.tongmei.module.exercise.bean.ExerciseBean;
import com.xm.tongmei.module.home.bean.ArticleDetailBean;
import com.xm.tongmei.module.home.bean.HomeBean;
import com.xm.tongmei.module.home.bean.NewsBean;
import com.xm.tongmei.module.home.bean.NoticBean;
import com.xm.tongmei.module.home.bean.SperchBean;
import com.xm.tongmei.module.login.bean.UserInfoBean;
import com.xm.tongmei.module.mine.bean.GradesBean;
import com.xm.tongmei.module.mine.bean.GradesListBean;
import com.xm.tongmei.module.mine.bean.LearningRecordBean;
import com.xm.tongmei.module.mine.bean.RecordingBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The backend's calls: each posts the map its view model builds as the JSON body, to api/ and the
 * method's name.
 */
public interface ApiService {

    /**
     * Each subscription to a returned Flowable sends a new request, so subscribing twice posts the
     * map twice.
     */
    @POST("api/deleteLearning")
    Flowable<BaseBean<String>> deleteLearning(@Body Map<String, Object> map);

    @POST("api/sendChangePaw")
    Flowable<BaseBean<String>> sendChangePaw(@Body Map<String, Object> map);

    @POST("api/sendChangePhone")
    Flowable<BaseBean<String>> sendChangePhone(@Body Map<String, Object> map);

    /**
     * sendDetail and sendNewsDetails both decode into ArticleDetailBean.
     */
    @POST("api/sendDetail")
    Flowable<BaseBean<ArticleDetailBean>> sendDetail(@Body Map<String, Object> map);

    /**
     * sendDrill, sendDrillDetail and sendExamBegin all yield an ExamBeginBean, and the two
     * submissions, sendDrillSubmit and sendSubmit, both yield a SubmitBean.
     */
    @POST("api/sendDrill")
    Flowable<BaseBean<ExamBeginBean>> sendDrill(@Body Map<String, Object> map);

    @POST("api/sendDrillDetail")
    Flowable<BaseBean<ExamBeginBean>> sendDrillDetail(@Body Map<String, Object> map);

    @POST("api/sendDrillSubmit")
    Flowable<BaseBean<SubmitBean>> sendDrillSubmit(@Body Map<String, Object> map);

    @POST("api/sendExamBegin")
    Flowable<BaseBean<ExamBeginBean>> sendExamBegin(@Body Map<String, Object> map);

    @POST("api/sendExamList")
    Flowable<BaseBean<List<ExamListBean>>> sendExamList(@Body Map<String, Object> map);

    @POST("api/sendExamRule")
    Flowable<BaseBean<String>> sendExamRule();

    @POST("api/sendExercise")
    Flowable<BaseBean<ExerciseBean>> sendExercise(@Body Map<String, Object> map);

    @POST("api/sendGrades")
    Flowable<BaseBean<GradesBean>> sendGrades(@Body Map<String, Object> map);

    @POST("api/sendGradesList")
    Flowable<BaseBean<List<GradesListBean>>> sendGradesList();

    @POST("api/sendHome")
    Flowable<BaseBean<HomeBean>> sendHome(@Body Map<String, Object> map);

    @POST("api/sendIsExam")
    Flowable<BaseBean<IsExamBean>> sendIsExam(@Body Map<String, Object> map);

    @POST("api/sendLearning")
    Flowable<BaseBean<List<LearningRecordBean>>> sendLearning();

    @POST("api/sendLeave")
    Flowable<BaseBean<String>> sendLeave(@Body Map<String, Object> map);

    @POST("api/sendLike")
    Flowable<BaseBean<String>> sendLike(@Body Map<String, Object> map);

    /**
     * The UserInfoBean returned here is the type Api's interceptor reads back from Hawk under
     * USER_INFO to take its token.
     */
    @POST("api/sendLogin")
    Flowable<BaseBean<UserInfoBean>> sendLogin(@Body Map<String, Object> map);

    /**
     * sendNews and sendPage share SperchBean as their result.
     */
    @POST("api/sendNews")
    Flowable<BaseBean<SperchBean>> sendNews(@Body Map<String, Object> map);

    @POST("api/sendNewsDetails")
    Flowable<BaseBean<ArticleDetailBean>> sendNewsDetails(@Body Map<String, Object> map);

    @POST("api/sendNotic")
    Flowable<BaseBean<List<NoticBean>>> sendNotic(@Body Map<String, Object> map);

    @POST("api/sendPage")
    Flowable<BaseBean<SperchBean>> sendPage(@Body Map<String, Object> map);

    @POST("api/sendPaw")
    Flowable<BaseBean<String>> sendPaw(@Body Map<String, Object> map);

    @POST("api/sendPwdCheck")
    Flowable<BaseBean<String>> sendPwdCheck(@Body Map<String, Object> map);

    @POST("api/sendRecording")
    Flowable<BaseBean<List<RecordingBean>>> sendRecording();

    @POST("api/sendRegister")
    Flowable<BaseBean<String>> sendRegister(@Body Map<String, Object> map);

    @POST("api/sendRest")
    Flowable<BaseBean<String>> sendRest(@Body Map<String, Object> map);

    @POST("api/sendReviseName")
    Flowable<BaseBean<String>> sendReviseName(@Body Map<String, Object> map);

    /**
     * sendSearch returns a list of NewsBean, while sendSearchTag takes no body and returns plain
     * strings.
     */
    @POST("api/sendSearch")
    Flowable<BaseBean<List<NewsBean>>> sendSearch(@Body Map<String, Object> map);

    @POST("api/sendSearchTag")
    Flowable<BaseBean<List<String>>> sendSearchTag();

    @POST("api/sendSms")
    Flowable<BaseBean<String>> sendSms(@Body Map<String, Object> map);

    @POST("api/sendSubmit")
    Flowable<BaseBean<SubmitBean>> sendSubmit(@Body Map<String, Object> map);

    @POST("api/sendTemporary")
    Flowable<BaseBean<String>> sendTemporary(@Body Map<String, Object> map);

    /**
     * Yields the nested UserBean, not the whole UserInfoBean that sendLogin returns.
     */
    @POST("api/sendUserInfo")
    Flowable<BaseBean<UserInfoBean.UserBean>> sendUserInfo();

    @Multipart
    @POST("api/uploadFile")
    Flowable<BaseBean<String>> uploadFile(@Part MultipartBody.Part file);
}
