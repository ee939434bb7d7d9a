// Written by hand as the data-binding compiler would make it from layout_title_bar.xml
// (no data-binding compiler runs in this build).
package com.fensavo.editnewmovies149.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fensavo.editnewmovies149.R;

public class LayoutTitleBarBinding extends ViewDataBinding {
    public final ImageView ivTitleBack;
    public final TextView tvTitle;

    private LayoutTitleBarBinding(View root) {
        super(root);
        ivTitleBack = root.findViewById(R.id.iv_title_back);
        tvTitle = root.findViewById(R.id.tv_title);
    }

    public static LayoutTitleBarBinding bind(View view) {
        return new LayoutTitleBarBinding(view);
    }

    public void setTitleStr(String titleStr) {
        tvTitle.setText(titleStr);
    }
}
