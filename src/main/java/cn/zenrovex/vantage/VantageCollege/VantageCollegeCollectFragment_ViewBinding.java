/*
 * Connects the collect fragment's list and refresh-layout fields to views from an inflated layout,
 * and clears them again later. The constructor looks up each required view by id and checks its
 * type, and unbind drops those references and this binding's hold on the fragment.
 */
package cn.zenrovex.vantage.VantageCollege;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrovex.vantage.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class VantageCollegeCollectFragment_ViewBinding implements Unbinder {
  private VantageCollegeCollectFragment target;

  @UiThread
  public VantageCollegeCollectFragment_ViewBinding(VantageCollegeCollectFragment target,
      View source) {
    this.target = target;

    // Butter Knife throws here if the id is missing or the view has another type, and uses the
    // quoted field text in that error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VantageCollegeCollectFragment target = this.target;
    // A second unbind call fails here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
  }
}
