/*
 * Connects JiaofeiJinduInfoActivity's annotated fields to views found under a root view, and
 * routes clicks on the back button and the two tab layouts to its onViewClicked. The constructor
 * looks up each id, casts the view to the field's type and assigns it. unbind reverses this by
 * nulling every field and removing the three click listeners, and it may run only once per
 * binding.
 */
package com.fendatec.starcampus;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JiaofeiJinduInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private JiaofeiJinduInfoActivity target;

  /**
   * Kept only so unbind can remove the click listeners they were given.
   */
  private View backView;
  private View jiaofeiYijiaofeiView;
  private View jiaofeiWeijiaofeiView;

  public JiaofeiJinduInfoActivity_ViewBinding(JiaofeiJinduInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public JiaofeiJinduInfoActivity_ViewBinding(final JiaofeiJinduInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method that needed the view, for the error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", Button.class);
    backView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one another, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast together, so a view of the wrong class
    // fails here instead of at first use.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", EditText.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemClass = Utils.findRequiredViewAsType(source, R.id.item_class, "field 'itemClass'", TextView.class);
    target.itemEndtime = Utils.findRequiredViewAsType(source, R.id.item_endtime, "field 'itemEndtime'", TextView.class);
    target.itemJiaofeijindu = Utils.findRequiredViewAsType(source, R.id.item_jiaofeijindu, "field 'itemJiaofeijindu'", TextView.class);
    target.jiaofeiYijiaofeiColor = Utils.findRequiredViewAsType(source, R.id.jiaofei_yijiaofei_color, "field 'jiaofeiYijiaofeiColor'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.jiaofei_yijiaofei, "field 'jiaofeiYijiaofei' and method 'onViewClicked'");
    target.jiaofeiYijiaofei = Utils.castView(view, R.id.jiaofei_yijiaofei, "field 'jiaofeiYijiaofei'", LinearLayout.class);
    jiaofeiYijiaofeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jiaofeiWeijiaofeiColor = Utils.findRequiredViewAsType(source, R.id.jiaofei_weijiaofei_color, "field 'jiaofeiWeijiaofeiColor'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.jiaofei_weijiaofei, "field 'jiaofeiWeijiaofei' and method 'onViewClicked'");
    target.jiaofeiWeijiaofei = Utils.castView(view, R.id.jiaofei_weijiaofei, "field 'jiaofeiWeijiaofei'", LinearLayout.class);
    jiaofeiWeijiaofeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvWeijiaofei = Utils.findRequiredViewAsType(source, R.id.rv_weijiaofei, "field 'rvWeijiaofei'", RecyclerView.class);
    target.rvYijiaofei = Utils.findRequiredViewAsType(source, R.id.rv_yijiaofei, "field 'rvYijiaofei'", RecyclerView.class);
    target.weijiaofeiText = Utils.findRequiredViewAsType(source, R.id.weijiaofei_text, "field 'weijiaofeiText'", TextView.class);
    target.yijiaofeiText = Utils.findRequiredViewAsType(source, R.id.yijiaofei_text, "field 'yijiaofeiText'", TextView.class);
  }

  @Override
  public void unbind() {
    JiaofeiJinduInfoActivity target = this.target;
    // A second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.topTitle = null;
    target.editUsername = null;
    target.itemTitle = null;
    target.itemClass = null;
    target.itemEndtime = null;
    target.itemJiaofeijindu = null;
    target.jiaofeiYijiaofeiColor = null;
    target.jiaofeiYijiaofei = null;
    target.jiaofeiWeijiaofeiColor = null;
    target.jiaofeiWeijiaofei = null;
    target.rvWeijiaofei = null;
    target.rvYijiaofei = null;
    target.weijiaofeiText = null;
    target.yijiaofeiText = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer keep the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    jiaofeiYijiaofeiView.setOnClickListener(null);
    jiaofeiYijiaofeiView = null;
    jiaofeiWeijiaofeiView.setOnClickListener(null);
    jiaofeiWeijiaofeiView = null;
  }
}
