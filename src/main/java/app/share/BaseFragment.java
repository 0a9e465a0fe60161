/*
 * Shared base for the app's fragments, and it adds no members.
 */
package app.share;

import android.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
