/*
 * Shows one article or news item: a header with a WebView body, title, source line and read count,
 * above a list of recommended items. The type extra picks the request in initRequest, and the
 * detils observer fills the header and list when the response arrives. Tapping a recommendation
 * opens another ArticleActivity of the same type. For an article, closing from the toolbar waits
 * for the leave request to succeed.
 */
package com.xm.tongmei.module.home.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.smtt.sdk.WebSettings;
import com.xm.tongmei.base.BaseActivity;
import com.xm.tongmei.databinding.ActivityArticleBinding;
import com.xm.tongmei.databinding.RecycleItemArticleDetailsHeadBinding;
import com.xm.tongmei.module.home.adapter.ArticleDetailsAdapter;
import com.xm.tongmei.module.home.bean.ArticleDetailBean;
import com.xm.tongmei.module.home.bean.NewsBean;
import com.xm.tongmei.module.home.model.ArticleViewModel;
import com.xm.tongmei.ui.TitleToolBar;
import com.xm.tongmei.utils.StringUtils;

/**
 * type：0 文章，1 资讯
 */
public class ArticleActivity extends BaseActivity<ArticleViewModel, ActivityArticleBinding> {

    private static final String EXTRA_ARTICLE_ID = "extra_article_id";
    private static final String EXTRA_ARTICLE_TYPE = "extra_article_type";
    private int mArticleId;
    private ArticleDetailsAdapter mDetailsAdapter;
    private RecycleItemArticleDetailsHeadBinding mHeadBinding;
    private LinearLayoutManager mLayout;
    private boolean isPause;

    /**
     * Both extras are read back in init and initRequest; a missing id becomes -1 and a missing
     * type becomes 0.
     */
    public static void start(Context context, int id, int type) {
        Intent starter = new Intent(context, ArticleActivity.class);
        starter.putExtra(EXTRA_ARTICLE_ID, id);
        starter.putExtra(EXTRA_ARTICLE_TYPE, type);
        context.startActivity(starter);
    }

    @Override
    protected ActivityArticleBinding crateView(Bundle savedInstanceState) {
        return ActivityArticleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        setToolBar("详情页");
        // Kept for sendLike; initRequest reads the same extra again instead of using this field.
        mArticleId = getIntent().getIntExtra(EXTRA_ARTICLE_ID, -1);
        mLayout = new LinearLayoutManager(this);
        mBinding.rvArticle.setLayoutManager(mLayout);
        // Starts with no data; the recommend list arrives through the detils observer.
        mDetailsAdapter = new ArticleDetailsAdapter(null);
        mBinding.rvArticle.setAdapter(mDetailsAdapter);
        mHeadBinding = RecycleItemArticleDetailsHeadBinding.inflate(getLayoutInflater());
        // The detail body lives in this header view, so the header binding has to exist before
        // initWebview and setHead touch its views.
        mDetailsAdapter.addHeaderView(mHeadBinding.getRoot());
        initWebview();
    }


    private void initWebview() {
        WebSettings settings = mHeadBinding.webview.getSettings();
        mHeadBinding.webview.setVerticalScrollBarEnabled(true); //显示垂直滚动条
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setBuiltInZoomControls(true);
        settings.setAppCacheEnabled(false);
        settings.setSavePassword(false);//不保存密码
        settings.setSaveFormData(false);//不保存表单数据
        settings.setJavaScriptEnabled(true);//是否支持javascript脚本（内嵌页面和第三页面都会影响）
        settings.setUseWideViewPort(true);//自适应屏幕
        settings.setLoadWithOverviewMode(true);//适应屏幕
        settings.setDisplayZoomControls(false); //是否显示缩放按钮
        settings.setAllowFileAccess(true);//允许访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        settings.setDomStorageEnabled(true);//DOM Storage
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置WebView的缓存模式

        settings.setLoadsImagesAutomatically(true);  //设置图片自动加载
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式

    }

    @Override
    protected void initRequest() {
        // Type 0 loads by post_id and 1 by news_id; any other value, including 2, sends no
        // request, so the observer never fires.
        switch (getIntent().getIntExtra(EXTRA_ARTICLE_TYPE, 0)) {
            case 0:
                mViewModel.sendDetail(getIntent().getIntExtra(EXTRA_ARTICLE_ID, -1));
                break;
            case 1:
                mViewModel.sendNewDetail(getIntent().getIntExtra(EXTRA_ARTICLE_ID, -1));
                break;
            case 2:
                break;
        }
    }

    @Override
    protected void initListener() {
        mDetailsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                NewsBean item = (NewsBean) adapter.getItem(position);
                // Example: on a news screen (type 1), a tapped item with news_id 12 opens
                // start(12, 1); on type 0 its post_id is used instead.
                int newId = getIntent().getIntExtra(EXTRA_ARTICLE_TYPE, 0) == 1 ? item.news_id : item.post_id;
                start(ArticleActivity.this, newId, getIntent().getIntExtra(EXTRA_ARTICLE_TYPE, 0));
            }
        });
        mHeadBinding.vLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mArticleId is the id from the intent; the view model picks news_id or post_id as
                // the key from the loaded detail.
                mViewModel.sendLike(mArticleId);
            }
        });
        mViewModel.detils.observe(this, new Observer<ArticleDetailBean>() {
            @Override
            public void onChanged(ArticleDetailBean detailsBean) {
                // A filled post wins; otherwise news is shown, so a response with both shows the
                // post.
                if (detailsBean.post != null) {
                    setHead(detailsBean.post);
                } else {
                    setHead(detailsBean.news);
                }
                mDetailsAdapter.setNewInstance(detailsBean.recommend);
            }
        });
        getToolBar().setListener(new TitleToolBar.NavigationOnClickListener() {
            @Override
            public void onClick(View view) {
                ArticleDetailBean detail = mViewModel.detils.getValue();
                // For an article with a loaded detail, finishing happens only once isLeave fires
                // after the leave request succeeds; news items, or an article still loading, close
                // at once.
                if (getIntent().getIntExtra(EXTRA_ARTICLE_TYPE, 0) == 0 && detail != null) {
                    mViewModel.sendLeave(detail.text_id);
                }else{
                    finish();
                }
            }
        });
        mViewModel.isLeave.observe(this,new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // isLeave is only ever set to true, so any change closes the screen.
                finish();
            }
        });
    }

    private void setHead(ArticleDetailBean.PostBean value) {
        //返回数据是一个html 用webview
        String htmlDescription=StringUtils.getHtmlData(value.post_content.replace("width=\"375\"", "width=\"100%\""));
        mHeadBinding.webview.loadDataWithBaseURL(null, htmlDescription, "text/html", "utf-8",null);
        mHeadBinding.tvTitle.setText(value.post_title);
        // Source and time are joined with two spaces, e.g. source "Daily" and time "10:00" show as
        // "Daily  10:00".
        mHeadBinding.tvSplit.setText(value.post_source +"  "+value.published_time);
        // post_hits is a String, so setText shows it as text rather than reading it as a resource
        // id.
        mHeadBinding.tvRead.setText(value.post_hits);

    }

}
