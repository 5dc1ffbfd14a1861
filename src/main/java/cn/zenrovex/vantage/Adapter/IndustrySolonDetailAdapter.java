/*
 * Binds the rows of a salon detail screen from one shared IndustrySolonDetailModel that every row
 * entity carries. The constructor maps item types 1 to 5 to layouts, and convert picks a branch by
 * type: 1 fills the header, 2 fills one of several detail lines chosen by the row's list position,
 * 4 fills a live-broadcast card, and every other type falls to a WebView that renders the salon's
 * HTML content. Taps on the live card open HomeBannerWebActivity, and taps on the header's contact
 * view open the phone dialer.
 */
package cn.zenrovex.vantage.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenrovex.vantage.Entity.IndustrySolonDetailModel;
import cn.zenrovex.vantage.Entity.IndustrySolonDetailMultiItemEntity;
import cn.zenrovex.vantage.Home.HomeBannerWebActivity;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.Util.DateUtil;
import cn.zenrovex.vantage.Util.LoadingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IndustrySolonDetailAdapter extends BaseMultiItemQuickAdapter<IndustrySolonDetailMultiItemEntity, BaseViewHolder> {

    private Context context;

    /**
     * Each entity's getItemType must return one of the registered numbers for a layout to inflate,
     * and its getModel must return an IndustrySolonDetailModel, because convert casts it without a
     * check.
     */
    public IndustrySolonDetailAdapter(Context context, List<IndustrySolonDetailMultiItemEntity> data) {
        super(data);
        this.context = context;
        addItemType(1,R.layout.cell_industry_detail_header);
        addItemType(2,R.layout.cell_industry_detail_desc);
        addItemType(3,R.layout.cell_industry_detail_web);
        addItemType(4,R.layout.cell_industry_solon_detail_video);
        addItemType(5,R.layout.cell_home_solon_detail_tip);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndustrySolonDetailMultiItemEntity item) {
        IndustrySolonDetailModel model = (IndustrySolonDetailModel) item.getModel();
        switch (item.getItemType()) {
            case 4:

                helper.setText(R.id.name_text_view,model.data.salon.salon_title);
                // The end time, formatted as HH:mm, is appended to the pattern used to format the
                // start time, so it ends up inside that pattern text after the dash.
                String liveTimeText = "活动时间："+DateUtil.getDate2String(model.data.salon.atime,"yyyy年MM月dd日 HH:mm-"+DateUtil.getDate2String(model.data.salon.etime,"HH:mm"));
                helper.setText(R.id.desc_text_view,liveTimeText);
                // atime and etime are multiplied by 1000, so they are treated as seconds and
                // compared with the clock in milliseconds. For example, with atime 1000, etime
                // 4600 and a clock of 2,000,000 ms, the end difference is 2,600,000, which is
                // positive, and the start difference is -1,000,000, which is negative, so the card
                // shows as live.
                long endTime = model.data.salon.etime*1000L;
                endTime -= System.currentTimeMillis();
                if (endTime>0)
                {
                    long beginTime = model.data.salon.atime*1000L;
                    beginTime -= System.currentTimeMillis();
                    // A start time equal to the current millisecond still counts as not started,
                    // because the test is >= 0.
                    if (beginTime>=0)
                    {
                        helper.setText(R.id.live_status_text_view,"直播\n未开始");
                    }
                    else
                    {
                        helper.setText(R.id.live_status_text_view,"直播中");
                        // The click listener is attached only while the broadcast is live, so
                        // cards that have not started or have ended get no handler from this
                        // branch.
                        helper.getView(R.id.content_view).setOnClickListener(v->{
                            if (!model.data.salon.issign){
                                LoadingUtil.showSystemInfo(context,"您未报名此次沙龙");
                                return;
                            }
                            // salon_address is passed as the page URL for a live salon, while the
                            // detail rows below show the same field as the address of an offline
                            // salon.
                            Intent intent = new Intent(context, HomeBannerWebActivity.class);
                            intent.putExtra("url",model.data.salon.salon_address);
                            intent.putExtra("title","直播沙龙");
                            context.startActivity(intent);
                        });
                    }
                }
                else
                {
                    helper.setText(R.id.live_status_text_view,"直播\n已结束");
                    // An ended broadcast greys both the label background and its text.
                    helper.getView(R.id.live_status_text_view).setBackgroundColor(Color.parseColor("#e6e6e6"));
                    ((TextView)helper.getView(R.id.live_status_text_view)).setTextColor(Color.parseColor("#999999"));
                }
                break;
            case 1:
                ImageView logoImageView = helper.getView(R.id.avatar_image_view);
                Glide.with(context).load(model.data.salon.salon_thumb2).into(logoImageView);
                helper.setText(R.id.salon_title_text_view,model.data.salon.salon_title);
                helper.setText(R.id.salon_person_name_text_view,model.data.salon.salon_author);
                helper.getView(R.id.contact_text_view).setOnClickListener(v->{
                    // The dialer is opened only for a non-empty Tel. ACTION_DIAL only pre-fills
                    // the number, so the user still confirms the call.
                    if (model.data.service.Tel!=null&&model.data.service.Tel.length()>0)
                    {
                        try
                        {
                            Intent callIntent = new Intent(Intent.ACTION_DIAL);
                            callIntent.setData(Uri.parse("tel:" + model.data.service.Tel));
                            // Any exception from starting the dialer, such as no app handling the
                            // intent, is caught and ignored, so the tap simply does nothing.
                            context.startActivity(callIntent);
                        }
                        catch (Exception e)
                        {

                        }
                    }

                });
                // Status 1 is the sign-up phase. Fullness is checked first, so a full salon shows
                // as full even to a user who has signed up. For example, sin_number 30 and
                // act_number 30 give the full label.
                if (model.data.salon.status==1)
                {
                    if (model.data.salon.sin_number>=model.data.salon.act_number)
                    {
                        helper.setText(R.id.salon_status_text_view,"已满额");
                    }
                    else if (!model.data.salon.issign)
                    {
                        helper.setText(R.id.salon_status_text_view,"报名中");
                    }
                    else
                    {
                        helper.setText(R.id.salon_status_text_view,"已报名");
                    }
                }
                else
                {
                    if (model.data.salon.status==2)
                    {
                        helper.setText(R.id.salon_status_text_view,"活动进行中");
                    }
                    else if (model.data.salon.status==3)
                    {
                        helper.setText(R.id.salon_status_text_view,"活动回顾");
                    }
                    else if (model.data.salon.status==0)
                    {
                        helper.setText(R.id.salon_status_text_view,"报名未开始");
                    }
                    else if (model.data.salon.status==5)
                    {
                        helper.setText(R.id.salon_status_text_view,"报名已结束");
                    }
                    else
                    {
                        // Status values without their own branch, such as 4 or a negative number,
                        // get the ended label.
                        helper.setText(R.id.salon_status_text_view,"活动已结束");
                    }

                }

                break;
            case 2:
                // The detail row is chosen by its layout position, which assumes the header sits
                // at position 0 and the type 2 rows follow at positions 1 to 3. Any other
                // position, including 0, gets the sign-up count row.
                if (helper.getLayoutPosition()==1)
                {
                    helper.setImageResource(R.id.solon_detail_icon,R.mipmap.solon_time_icon);
                    // salon_type must be non-null here. The value "1" marks a live salon, which
                    // shows the full end date and a live suffix. Other values show only the end
                    // clock time and an offline suffix.
                    if (model.data.salon.salon_type.equals("1"))
                    {
                        String timeText = "活动时间："+DateUtil.getDate2String(model.data.salon.atime,"yyyy年MM月dd日 HH:mm至"+DateUtil.getDate2String(model.data.salon.etime,"yyyy年MM月dd日 HH:mm")+" | 直播沙龙");
                        helper.setText(R.id.solon_detail_text_view,timeText);
                    }
                    else
                    {
                        String timeText = "活动时间："+DateUtil.getDate2String(model.data.salon.atime,"yyyy年MM月dd日 HH:mm-"+DateUtil.getDate2String(model.data.salon.etime,"HH:mm")+" | 线下沙龙");
                        helper.setText(R.id.solon_detail_text_view,timeText);
                    }

                }
                else if (helper.getLayoutPosition()==2)
                {
                    helper.setImageResource(R.id.solon_detail_icon,R.mipmap.solon_address_icon);
                    if (model.data.salon.salon_type.equals("1"))
                    {
                        helper.setText(R.id.solon_detail_text_view,"活动地点：网络直播");
                    }
                    else
                    {
                        helper.setText(R.id.solon_detail_text_view,"活动地点："+model.data.salon.salon_address);
                    }

                }
                else if (helper.getLayoutPosition()==3)
                {
                    helper.setImageResource(R.id.solon_detail_icon,R.mipmap.solon_fee_icon);
                    // The fee row shows the same fixed text whatever the model holds.
                    helper.setText(R.id.solon_detail_text_view,"免费");
                }
                else
                {
                    helper.setImageResource(R.id.solon_detail_icon,R.mipmap.solon_count_icon);
                    // count is used only to measure how many characters the quota takes up in the
                    // text below.
                    String count = String.valueOf(model.data.quota);
                    SpannableString spannableString = new SpannableString("已报名"+model.data.quota+"人 | 限报名"+model.data.salon.act_number+"人");
                    // The colour starts at index 3, right after the three-character prefix, and
                    // spans the digits of quota. For example, 12 colours characters 3 to 4.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#00B6BE")),3,3+count.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.solon_detail_text_view,spannableString);
                }
                break;
                default:
                    WebView webView = helper.getView(R.id.web_view);
                    // JavaScript is enabled so that the prepended script can run when the page
                    // loads.
                    webView.getSettings().setJavaScriptEnabled(true);
                    // On window load, the script stretches every img to the full width with
                    // automatic height, so wide images in the content fit the view.
                    String imageScript = "<script type='text/javascript'> window.onload = function() {" +
                            "var $img = document.getElementsByTagName('img');" +
                            "for(var p in  $img){" +
                            "$img[p].style.width = '100%'; $img[p].style.height ='auto'}" +
                            "}</script>";

                    // A null base URL makes the WebView use about:blank as the base, so relative
                    // links in salon_content have no host to resolve against.
                    webView.loadDataWithBaseURL(null, imageScript+model.data.salon.salon_content, "text/html", "UTF-8", null);
                break;
        }
    }
}
