package com.lanlatia.fgrgment;

import androidx.fragment.app.Fragment;

/**
 * Fragments that refresh the session's cached values from the backend.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Each subclass decides which cached session values it refreshes.
     */
    public abstract void checklogin();
}
