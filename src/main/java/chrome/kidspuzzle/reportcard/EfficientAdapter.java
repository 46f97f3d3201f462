/*
 * Binds a list of ReportBeans to report rows, each showing the index, puzzle name, time in seconds
 * and a star image chosen from that time. Rows are inflated once and recycled, with a ViewHolder
 * stored as the view's tag so findViewById runs only when a row is first created.
 */
package chrome.kidspuzzle.reportcard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import chrome.kidspuzzle.main.R;
import chrome.kidspuzzle.utils.ReportBeans;

import java.util.ArrayList;

public class EfficientAdapter extends BaseAdapter 
{
	LayoutInflater inflater;
	ArrayList<ReportBeans> record;
	Context context;
	
	 class ViewHolder {
		  ImageView star;
		  TextView sno;
		  TextView name;
		  TextView time;
     } 
	
	EfficientAdapter(Context context,ArrayList<ReportBeans> record)
	{
		inflater = LayoutInflater.from(context);
		this.record=record;
		this.context=context;
		
	}

	@Override
	public int getCount() { return record.size(); }
	@Override
	public Object getItem(int position) { return null; }
	@Override
	public long getItemId(int position) { return 0; }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		ViewHolder holder;
		if (convertView == null) 
		{
			convertView = inflater.inflate(R.layout.activity_report_list_view, null);
			holder = new ViewHolder();
			holder.sno = (TextView) convertView.findViewById(R.id.sno);
			holder.name = (TextView) convertView.findViewById(R.id.pzlName);
			holder.time = (TextView) convertView.findViewById(R.id.time);
			holder.star = (ImageView) convertView.findViewById(R.id.star);
			convertView.setTag(holder);
		} 
		else 
		{
			holder = (ViewHolder) convertView.getTag();
		}
		holder.sno.setText(String.valueOf(record.get(position).getIndex())+".");
		holder.name.setText(record.get(position).getPzlName());
		// The time is stored as a string; parseInt throws NumberFormatException if it is not a
		// whole number.
		int time = Integer.parseInt(record.get(position).getTime());
		String padding = "";
		// Pads times under 100 with a leading space so two-digit values line up with three-digit
		// ones.
		if(time<100)
		{
			padding = " ";
		}
		holder.time.setText(padding+time+" sec");
		int resourceId;
		// The bands are 1–90 three stars, 91–110 two and a half, 111–125 two, 126–149 one and a
		// half, and 150–164 one. Zero, negative values and 165 or more fall through to hf_star.
		// For example, 120 fails the first two tests and gets two_star.
		if (time > 0 && time <= 90) 
		{
			resourceId = R.drawable.three_star;
		}
		else if(time > 90 && time <= 110)
		{
			resourceId = R.drawable.two_half_star;
		}
		else if (time > 110 && time <= 125) 
		{
			resourceId = R.drawable.two_star;
		}
		else if(time > 125 && time < 150)
		{
			resourceId = R.drawable.one_half_star;
		}
		else if (time >= 150 && time < 165) 
		{
			resourceId = R.drawable.one_star;
		} 
		else 
		{
			resourceId = R.drawable.hf_star;
		}
		holder.star.setBackgroundResource(resourceId);
		return convertView;
	}
	
}
