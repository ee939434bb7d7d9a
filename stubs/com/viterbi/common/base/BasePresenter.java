// Stand-in for the maker's common library (not served by any registry here): the presenter type
// that BaseActivity is parameterised with; the screens here call nothing on it.
package com.viterbi.common.base;

public interface BasePresenter {
}
