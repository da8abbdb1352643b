/*
 * Shows a full-screen, portrait list of three entries, each with an icon and a title, and opens
 * the matching web link when a row is tapped. The arrays icon, apps_package and appname are
 * parallel and share one index: the adapter reads a name and an icon by row position to draw each
 * row, and the click listener reads apps_package at that same position. Their orders must stay
 * aligned, and the row count comes only from appname's length.
 */
package com.dg.fish.simulator.wallpapers.live.hd.freeapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class ListMoreGames extends Activity {

    ListView listview;
    /**
     * Drawable ids, one per row, in the same order as appname and apps_package.
     */
    int icon[] =
            {
                    R.drawable.icon_1,
                    R.drawable.icon_2,
                    R.drawable.icon_3,
            };

    /**
     * Links opened on tap, where entry i belongs to row i; reordering one array without the others
     * sends a tap to the wrong page.
     */
    String apps_package[] =
            {
                    "https://play.google.com/store/apps/details?id=com.qs.beach.simulator.live.wallpapers.hd.freeapp2018",
                    "https://play.google.com/store/apps/details?id=com.qs.firework.free.livewallpaper",
                    "https://play.google.com/store/apps/details?id=com.qs.fish.simulator.live.wallpapers.hd.freeapp",
            };

    /**
     * Row titles; the length of this array sets how many rows the list shows.
     */
    String appname[] =
            {
                    "Rate Us",
                    "New Year 2018 Live Wallpaper",
                    "Aquarium 2018 3D live Wallpaper",
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.moregames);
        listview = findViewById(R.id.list_book);
        listview.setDrawSelectorOnTop(true);
        TextView title = findViewById(R.id.title);
        // Loads the font from the app's assets folder; each row loads the same file again.
        Typeface tf = Typeface.createFromAsset(getAssets(), "AGENCYB.TTF");
        title.setTypeface(tf);
        // The adapter uses appname's length as its count, so icon needs at least that many entries
        // or getView would index past its end.
        listview.setAdapter(new  names_Adapter(appname, icon));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                try {
                    // position is the tapped row's index, so it maps straight into apps_package;
                    // the parsed link goes to whichever app handles ACTION_VIEW for it.
                    Uri uri = Uri.parse(apps_package[position]);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {

                }

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this screen, and the key is still passed on to the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();

        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Adapter over two arrays that it holds by reference, not as copies; each row is inflated
     * fresh from R.layout.listinfo.
     */
    class  names_Adapter extends BaseAdapter {
        String[] data_name;
        int[] data_imgview;

        names_Adapter(){};

        names_Adapter(String[] name, int[] icons) {
            this.data_name = name;
            this.data_imgview = icons;

        }

        @Override
        public int getCount() {
            return data_name.length;
        }

        @Override
        public String getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = getLayoutInflater();
            View row;
            // Passing parent with false lets the row take its layout rules from the list without
            // being attached; the list attaches the returned row itself.
            row = inflater.inflate(R.layout.listinfo, parent, false);
            TextView textview_name = row.findViewById(R.id.appname);
            Typeface tf = Typeface.createFromAsset(getAssets(),"AGENCYB.TTF");
            textview_name.setTypeface(tf);
            ImageView imageview_icon = row.findViewById(R.id.icon);
            textview_name.setText(data_name[position]);
            imageview_icon.setImageResource(data_imgview[position]);
            return row;
        }
    }

}
