/*
 * Feeds puzzle thumbnails to a grid view: each cell is an ImageView whose background is loaded
 * from an asset file named by the puzzle's short image, inside a folder named by the puzzle_list
 * string resource. Cells are recycled through a ViewHolder kept in the view tag, so inflation and
 * findViewById run only for cells that are new.
 */
package chrome.kidspuzzle.start;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import chrome.kidspuzzle.main.R;
import chrome.kidspuzzle.utils.PuzzleBeans;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

@SuppressLint("NewApi")
public class GridAdapter extends BaseAdapter {
	Context context;
	ArrayList<PuzzleBeans> pzlList = new ArrayList<PuzzleBeans>();

	public GridAdapter(Context context, ArrayList<PuzzleBeans> pzList) {
		this.context = context;
		// The caller's list reference is kept, so getCount reports that list's size and each cell
		// reads from it.
		this.pzlList = pzList;
	}

	@Override
	public int getCount() {
		return pzlList.size();

	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View gridViewCell = convertView;
		final ViewHolder holder;
		if (gridViewCell == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			gridViewCell = inflater.inflate(R.layout.activity_grid_cell,
					parent, false);  
			holder = new ViewHolder();
			holder.gridcell = (ImageView) gridViewCell.findViewById(R.id.imgPzl);
			gridViewCell.setTag(holder);    
		} else {
			holder = (ViewHolder) gridViewCell.getTag();
		}
		
		String assetPath = pzlList.get(position).getShortImage();
		// Names already ending in .png are used as given; otherwise .png is appended, so "cat" and
		// "cat.png" both open the asset folder/cat.png.
		if (assetPath.endsWith(".png")) {  
			assetPath = context.getResources().getString(
					R.string.puzzle_list)
					+ "/" + assetPath;
		} else {
			assetPath = context.getResources().getString(
					R.string.puzzle_list)
					+ "/" + assetPath + ".png";
		}  

		// A missing or unreadable asset throws IOException, which is swallowed, so the cell is
		// returned without a new background.
		try {
			InputStream image = context.getAssets().open(assetPath);
			Drawable drw = Drawable.createFromStream(image, null);
			image.close();
			holder.gridcell.setBackgroundDrawable(drw);
			

		} catch (IOException e ) {
			
			
		}
		
		return gridViewCell;
	}

	class ViewHolder {

		ImageView gridcell;

	}

}
