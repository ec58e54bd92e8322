/*
 * Lists the installed apps that are recorded as locked. onCreateView builds the adapter over
 * lockedApps and starts a background task that checks every installed app against the stored
 * locked set. On the main thread the task then refills lockedApps and switches between the list
 * and the empty layout. addLockedApp and removeLockedApp edit the same list afterward and keep
 * those views in step.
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
import com.lorrilio.myapplock.adapter.LockedAppAdapter;
import com.lorrilio.myapplock.databinding.ItemListBinding;
import com.lorrilio.myapplock.model.AppInfo;
import com.lorrilio.myapplock.utils.ActivityHelper;
import com.lorrilio.myapplock.utils.AppPreferences;

import java.util.ArrayList;

public class LockedAppsFragment  extends androidx.fragment.app.Fragment{
    public ItemListBinding binding;
    private Activity activity;
    /**
     * Shared with the adapter, so it is refilled with clear and addAll rather than replaced.
     */
    public ArrayList<AppInfo> lockedApps = new ArrayList<>();
    public LockedAppAdapter adapter;
    private LinearLayoutManager layoutManager;

    private void loadLockedApps(){
        // Each call makes a new task, because an AsyncTask runs only once.
        new LockedAppsLoadTask().execute(new Void[0]);
    }

    public void addLockedApp(AppInfo appInfo){
        // There is no duplicate check, so adding an app already present shows it twice.
        lockedApps.add(appInfo);
        adapter.notifyDataSetChanged();
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Walks a copy but removes from the live list, so the index steps back after each removal to
     * stay on the live list's next entry.
     */
    public void removeLockedApp(AppInfo appInfo){
        int i = 0;

        for(AppInfo l : new ArrayList<>(lockedApps)){
            if(l.getAppId().equals(appInfo.getAppId())){
                // Example: the live list is [A, B, A] and A is removed. Copy index 0 matches,
                // remove(0) gives [B, A] and i returns to 0. B moves i to 1. The last A matches at
                // live index 1, and the list becomes [B].
                lockedApps.remove(i--);
                adapter.notifyDataSetChanged();
            }
            i++;
        }
        // Visibility changes only when the list empties; a list that still has entries keeps its
        // current state.
        if(lockedApps.size() == 0){
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_locked_app_list,container,false);
        activity = getActivity();
        layoutManager = new LinearLayoutManager(activity);
        adapter = new LockedAppAdapter(lockedApps,activity);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        loadLockedApps();
        return binding.getRoot();
    }

    @SuppressLint("StaticFieldLeak")
    private class LockedAppsLoadTask extends AsyncTask<Void,Void,Void>{
        ArrayList<AppInfo> found = new ArrayList<>();

        @Override
        protected Void doInBackground(Void... params) {

            // When the fragment is detached, nothing is found and the list ends up empty.
            if(getContext() != null){
                AppPreferences appUtils = new AppPreferences();
                ArrayList<AppInfo> apps = new ArrayList<>();

                apps.addAll(ActivityHelper.getInstalledApps(getContext()));
                // getLockedApps is queried once per installed app, and an app is kept when its
                // appId is in that result.
                for(AppInfo app : apps){
                    if(appUtils.getLockedApps(activity).contains(app.getAppId())){
                        found.add(app);
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The list that the adapter shares is refilled here, on the main thread.
            lockedApps.clear();
            lockedApps.addAll(found);

            binding.progressBar.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            if(lockedApps.size() == 0){
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }else{
                binding.emptyLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The list stays hidden until onPostExecute chooses between it and the empty layout.
            binding.recyclerView.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    }
}
