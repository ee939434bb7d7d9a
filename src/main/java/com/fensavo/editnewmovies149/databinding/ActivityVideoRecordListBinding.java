// Written by hand as the data-binding compiler would make it from activity_video_record_list.xml
// (no data-binding compiler runs in this build).
package com.fensavo.editnewmovies149.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.editnewmovies149.R;

public class ActivityVideoRecordListBinding extends ViewDataBinding {
    public final LayoutTitleBarBinding include;
    public final RecyclerView rv;
    public final TextView tvDataEmpty;
    public final FrameLayout container;

    private ActivityVideoRecordListBinding(View root) {
        super(root);
        include = LayoutTitleBarBinding.bind(root.findViewById(R.id.include));
        rv = root.findViewById(R.id.rv);
        tvDataEmpty = root.findViewById(R.id.tv_data_empty);
        container = root.findViewById(R.id.container);
    }

    public static ActivityVideoRecordListBinding bind(View view) {
        return new ActivityVideoRecordListBinding(view);
    }

    /** The layout's onClickListener variable, handed on to the title bar's back icon. */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        include.ivTitleBack.setOnClickListener(onClickListener);
    }
}
