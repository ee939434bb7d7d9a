// Stand-in for the maker's common library (not served by any registry here): what an adapter
// calls when a view inside one of its rows is tapped.
package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

public interface BaseAdapterOnClick {
    void baseOnClick(View view, int position, Object t);
}
