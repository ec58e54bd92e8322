/*
 * Loads the installed apps off the main thread, splits them into two lists by a fixed set of
 * package ids and labels, and shows each list in its own RecyclerView. onCreateView builds both
 * adapters over the fragment's own list fields and then starts the load task. The task fills
 * private lists in the background, then copies them into those shared fields on the main thread
 * before notifying the adapters. updateApp later swaps a changed entry in place in whichever list
 * holds it.
 */
package com.lorrilio.myapplock.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.adapter.AppListAdapter;
import com.lorrilio.myapplock.adapter.AppListToggleAdapter;
import com.lorrilio.myapplock.databinding.AppListFragmentBinding;
import com.lorrilio.myapplock.model.AppInfo;
import com.lorrilio.myapplock.utils.ActivityHelper;

import java.util.ArrayList;

public class AppListFragment extends androidx.fragment.app.Fragment {
    /**
     * Shared with primaryAdapter, so it is refilled with clear and addAll rather than reassigned;
     * a new list object would leave the adapter showing the old one.
     */
    public ArrayList<AppInfo> primaryApps = new ArrayList<>();
    public ArrayList<AppInfo> secondaryApps = new ArrayList<>();
    public AppListToggleAdapter primaryAdapter;
    public AppListAdapter secondaryAdapter;
    /**
     * Taken in onCreateView and read from the background thread when the installed apps are
     * queried.
     */
    private Activity activity;
    private AppListFragmentBinding binding;

    private void loadApps(){
        // An AsyncTask instance runs only once, so each call makes a new task that starts with
        // empty lists.
        new AppListLoadTask().execute(new Void[0]);
    }

    /**
     * Replaces every entry whose appId matches, in both lists, and notifies only the changed
     * positions; the loops walk copies while i and sPos track the index in the live lists. For
     * example, if the id sits at index 3 of secondaryApps only, secondaryApps[3] is replaced and
     * item 3 of secondaryAdapter is redrawn. An id found nowhere changes nothing. Both adapters
     * are used, so onCreateView must have run first.
     */
    public void updateApp(AppInfo appInfo){
        int i = 0;
        int sPos = 0;
        for(AppInfo l : new ArrayList<>(primaryApps)){
            if(l.getAppId().equals(appInfo.getAppId())){
                primaryApps.set(i,appInfo);
                primaryAdapter.notifyItemChanged(i);
            }
            i++;
        }

        for(AppInfo l : new ArrayList<>(secondaryApps)){
            if(l.getAppId().equals(appInfo.getAppId())){
                secondaryApps.set(sPos,appInfo);
                secondaryAdapter.notifyItemChanged(sPos);
            }
            sPos++;
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class AppListLoadTask extends AsyncTask<Void,Void,Void>{

        ArrayList<AppInfo> apps = new ArrayList<>();
        ArrayList<AppInfo> primary = new ArrayList<>(), secondary = new ArrayList<>();
        AppListLoadTask() {
        }

        @Override
        protected Void doInBackground(Void... params) {

            // The task's own lists are filled here; the adapters' lists are replaced with them only
            // in onPostExecute, on the main thread, where the adapters are notified.
            apps.clear();
            apps.addAll(ActivityHelper.getInstalledApps(activity));

            // Well-known messaging/social apps and gallery/email go to the primary list
            for(int i=0;i<apps.size();i++){
                // Ids and labels are compared exactly and case-sensitively, and each app lands in
                // exactly one of the two lists.
                if(apps.get(i).getAppId().equals("com.whatsapp") || apps.get(i).getAppId().equals("com.instagram.android")||apps.get(i).getAppId().equals("com.google.android.gm")||apps.get(i).getAppId().equals("com.clip")||apps.get(i).getAppId().equals("in.startv.hotstar")||apps.get(i).getAppId().equals("com.facebook.lite")||apps.get(i).getAppId().equals("com.facebook.mlite")||apps.get(i).getAppId().equals("com.facebook.katana")||apps.get(i).getAppId().equals("com.facebook.orca")||apps.get(i).getAppId().equals("com.bsb.hike")||apps.get(i).getLabel().equals("Gallery")||apps.get(i).getLabel().equals("Email")){
                    primary.add(apps.get(i));
                }else{
                    secondary.add(apps.get(i));
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            primaryApps.clear();
            primaryApps.addAll(primary);
            secondaryApps.clear();
            secondaryApps.addAll(secondary);
            binding.progressBar.setVisibility(View.GONE);
            // The other title and list show the primary apps, so they are hidden when that list is
            // empty.
            if(primaryApps.size() > 0){
                binding.otherTitleText.setVisibility(View.VISIBLE);
            }else{
                binding.otherTitleText.setVisibility(View.GONE);
                binding.otherRecycler.setVisibility(View.GONE);
            }
            binding.recommendedRecycler.setNestedScrollingEnabled(false);
            binding.otherRecycler.setNestedScrollingEnabled(false);
            binding.nestedScrollView.setNestedScrollingEnabled(false);
            // Both lists were replaced wholesale, so a full refresh is used instead of per-item
            // notifications.
            primaryAdapter.notifyDataSetChanged();
            secondaryAdapter.notifyDataSetChanged();
            binding.recommendedTitleText.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_list,container,false);
        activity = getActivity();
        // The primary list is shown in otherRecycler and the secondary list in
        // recommendedRecycler.
        primaryAdapter = new AppListToggleAdapter(primaryApps,activity);
        binding.otherRecycler.setHasFixedSize(true);
        binding.otherRecycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.otherRecycler.setAdapter(primaryAdapter);

        secondaryAdapter = new AppListAdapter(secondaryApps,activity);
        binding.recommendedRecycler.setHasFixedSize(true);
        binding.recommendedRecycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recommendedRecycler.setAdapter(secondaryAdapter);

        // Started last, after binding and both adapters exist, because onPreExecute and
        // onPostExecute use them.
        loadApps();
        return binding.getRoot();
    }
}
