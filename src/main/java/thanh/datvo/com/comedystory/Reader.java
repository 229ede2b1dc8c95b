/*
 * Screen that shows one story, looked up by the id extra from the launching intent, as HTML in a
 * WebView with a banner ad. The toolbar's up arrow acts as back. A heart item in the action bar
 * shows the story's like flag and toggles it in the database.
 */
package thanh.datvo.com.comedystory;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;

public class Reader extends AppCompatActivity {

    WebView mWebView;
    String html;
    String tag = "jhj";
    String mime = "text/html";
    String encoding = "utf-8";

    StoryRealm story;
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reader);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The id extra comes from CustomAdapter's row click.
        story = DatabaseManager.getInstance().getAllObjectById(getIntent().getExtras().getString("id"));
        // Title and stored content are joined straight into markup, so the content is rendered as
        // HTML.
        html = "<html><body>" +  "<div style='font-size:50px;' ><center><h6>" + story.getTitle() + "</h3></center></div>" + story.getContent() + "</body></html>";
        mWebView = findViewById(R.id.Rwebview);
        mWebView.loadDataWithBaseURL(null, html, mime, encoding, null);

        mAdView = findViewById(R.id.adView);
        new LoadBanner(mAdView);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_test_drawer, menu);
        // get_item is the like entry in the inflated menu; the null check covers a menu that lacks
        // it.
        final MenuItem likeItem = menu.findItem(R.id.get_item);


        if(likeItem != null) {

                // The starting icon mirrors the stored flag at the moment the menu is built.
                if(story.isLike())
            {
                likeItem.setIcon(R.drawable.ic_favorite_white_36pt_3x);
            }
            else
            {
                likeItem.setIcon(R.drawable.ic_favorite_border_white_36pt_3x);
            }

            likeItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // The flag read at click time decides the direction, so taps alternate between
                    // unliking and liking.
                    if (story.isLike()) {
                        likeItem.setIcon(R.drawable.ic_favorite_border_white_36pt_3x);
                        DatabaseManager.getInstance().updateObject(story,false);
                    } else {
                        likeItem.setIcon(R.drawable.ic_favorite_white_36pt_3x);
                        DatabaseManager.getInstance().updateObject(story,true);
                    }
                    // Returning false leaves the click unconsumed, so the activity's normal
                    // menu-item handling still runs.
                    return false;
                }
            });

        }
        return super.onCreateOptionsMenu(menu);
    }

}
