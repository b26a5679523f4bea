// Stand-in for play-services-oss-licenses (not served): lists the bundled licence entries from
// res/raw/third_party_license_metadata ("offset:length name" lines) when the build ships that
// file, else an empty list. Needs a manifest entry, like the real activity.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OssLicensesMenuActivity extends Activity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> names = new ArrayList<>();
        int id = getResources().getIdentifier("third_party_license_metadata", "raw", getPackageName());
        if (id != 0) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    getResources().openRawResource(id), StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    int space = line.indexOf(' ');
                    if (space > 0) names.add(line.substring(space + 1));
                }
            } catch (java.io.IOException ignored) {
                // An unreadable file shows as an empty list.
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        setContentView(list);
    }
}
