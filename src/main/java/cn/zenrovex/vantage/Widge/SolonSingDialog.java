/*
 * Bottom-sheet dialog for choosing how many people to register for a salon. The four-argument
 * constructor stores the layout and models, and onCreate inflates the layout, shows the remaining
 * places and wires the four buttons. onClick keeps the number in count_text_view between 1 and
 * sin_limit. Pressing sign passes that number to the SolonDialogInterface set by the caller, and
 * the dialog itself stays open.
 */
package cn.zenrovex.vantage.Widge;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.zenrovex.vantage.Entity.IndustrySolonDetailModel;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.Util.LoadingUtil;

public class SolonSingDialog extends Dialog implements View.OnClickListener {
    private int layoutResID; // 布局文件id
    private IndustrySolonDetailModel.Salon salon;
    private IndustrySolonDetailModel model;
    private Context context;
    private TextView countTextView;

    private SolonDialogInterface solonDialogInterface;

    public SolonDialogInterface getSolonDialogInterface() {
        return solonDialogInterface;
    }

    public void setSolonDialogInterface(SolonDialogInterface solonDialogInterface) {
        this.solonDialogInterface = solonDialogInterface;
    }

    public SolonSingDialog(@NonNull Context context) {
        super(context);
    }

    public SolonSingDialog(@NonNull Context context, int layoutResID, IndustrySolonDetailModel.Salon salon, IndustrySolonDetailModel model) {
        super(context, R.style.dialog);
        this.context = context;
        this.layoutResID = layoutResID;
        this.salon = salon;
        this.model = model;
    }

    @Override
    public void show() {
        // Window attributes are set after super.show(), once the window exists, to stretch the
        // dialog to full width, drop the decor padding and pin it to the bottom.
        super.show();
        WindowManager.LayoutParams attr = this.getWindow().getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.getWindow().setAttributes(attr);
        this.getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutResID);
        setCanceledOnTouchOutside(true);
        TextView textView = findViewById(R.id.tip_text_view);
        // Places left are act_number minus quota; for example, 20 and 15 show 仅余5个名额.
        int count = salon.act_number - model.data.quota;
        textView.setText("仅余" + count + "个名额，每人限报"+salon.sin_limit+"名");
        findViewById(R.id.sign_button).setOnClickListener(this);
        findViewById(R.id.reduce_button).setOnClickListener(this);
        findViewById(R.id.add_button).setOnClickListener(this);
        findViewById(R.id.close_button).setOnClickListener(this);
        // The count is held only as this view's text, so the layout must start it with a number or
        // the parse in onClick throws.
        countTextView = findViewById(R.id.count_text_view);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.reduce_button) {
            int count = Integer.parseInt(countTextView.getText().toString());
            // A count of one is not decremented; a message is shown instead.
            if (count == 1) {
                LoadingUtil.showInfo(context, "请至少选择一人");
                return;
            }
            count--;
            countTextView.setText(count + "");
        } else if (v.getId() == R.id.add_button) {
            int count = Integer.parseInt(countTextView.getText().toString());
            // With sin_limit 3 and a count of 3, add only shows the limit message.
            if (count >= salon.sin_limit) {
                LoadingUtil.showInfo(context, "限报"+salon.sin_limit+"人");
                return;
            }
            count++;
            countTextView.setText(count + "");
        } else if (v.getId() == R.id.sign_button) {
            // Without a listener set, sign does nothing.
            if (solonDialogInterface != null) {
                int count = Integer.parseInt(countTextView.getText().toString());
                solonDialogInterface.onClickSignButton(count);
            }
        } else if (v.getId() == R.id.close_button){
            dismiss();
        }
    }

    public interface SolonDialogInterface {
        void onClickSignButton(int count);
    }
}
