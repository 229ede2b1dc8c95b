/*
 * Inflates activity_main in onCreate, then fills its ListView in onResume with a new CustomAdapter
 * over a fresh list from the DatabaseManager singleton. onCreate must set the layout first, or
 * findViewById in onResume finds no listView.
 */
package thanh.datvo.com.comedystory;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

/**
 * Launcher screen: lists every stored story with CustomAdapter.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Bound on each return to the front, so a flag changed in Reader shows here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new CustomAdapter(this, DatabaseManager.getInstance().getAllObject()));
    }
}
