/*
 * A fragment that stores a Presenter handed in through setPresenter and creates no view of its
 * own.
 */
package app.share;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import app.common.Presenter;

public class OptionsFragment extends BaseFragment {
    private Presenter presenter = null;
    private Button button = null;
    private ImageView imageView = null;
    private SharedPreferences.Editor editor = null;
    private int selectedIndex = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning null from onCreateView means the fragment supplies no view hierarchy, so
        // Android treats it as having no UI.
        return null;
    }

    public void setPresenter(Presenter presenter)
    {
        this.presenter = presenter;
    }
}
