/*
 * List adapter that shows one row per story: its title and a heart icon that reflects the like
 * flag. Rows are recycled through a ViewHolder kept in each view's tag. Tapping a row opens Reader
 * with the story's id. Tapping the heart flips the stored like flag through DatabaseManager and
 * swaps the icon at once.
 */
package thanh.datvo.com.comedystory;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomAdapter extends ArrayAdapter<StoryRealm> implements View.OnClickListener{

    Context mContext;


    // View lookup cache
    private static class ViewHolder {
        TextView name;
        ImageView btnLike;
    }

    public CustomAdapter(Context context, ArrayList<StoryRealm> stories) {
        super(context, R.layout.item_cell, stories);
        this.mContext=context;


    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        final StoryRealm story = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
       final    ViewHolder viewHolder; // view lookup cache stored in tag

        // A null convertView means no recycled row is available, so one is inflated and its child
        // views are cached in the tag; otherwise the cached holder is reused.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.item_cell, parent, false);
            viewHolder.name = convertView.findViewById(R.id.textView);
            viewHolder.btnLike= convertView.findViewById(R.id.imageButton);


            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Populate the data into the template view using the data object
        viewHolder.name.setText(story.getTitle());
        // Both branches set an icon because a recycled row may still show the previous story's
        // heart.
        if (story.isLike()) {
            viewHolder.btnLike.setImageResource(R.drawable.ic_favorite_white_36pt_3x);
        }
        else
        {
            viewHolder.btnLike.setImageResource(R.drawable.ic_favorite_border_white_36pt_3x);

        }
        convertView.setClickable(true);
        convertView.setSelected(true);
        // Listeners are replaced on every bind, so a recycled row opens and toggles the story now
        // at this position, not the one it first showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, Reader.class);

                // Reader reads this id extra to look the story up again.
                i.putExtra("id",story.getId());
                mContext.startActivity(i);
            }
        });

        viewHolder.btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //you click button and change photo
                if(story.isLike())
                {
                    // The flag is read at click time, so repeated taps alternate between unliking
                    // and liking.
                    DatabaseManager.getInstance().updateObject(story,false);
                    viewHolder.btnLike.setImageResource(R.drawable.ic_favorite_border_white_36pt_3x);
                }else
                {
                    DatabaseManager.getInstance().updateObject(story,true);
                    viewHolder.btnLike.setImageResource(R.drawable.ic_favorite_white_36pt_3x);

                }
            }
        });
        // Return the completed view to render on screen
        convertView.setClickable(true);
        return convertView;
    }

}
