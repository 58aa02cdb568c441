/*
 * Builds a centered, short toast from an inflated alarm layout and shows it; setMessage writes
 * into that layout's text view.
 */
package toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lljjcoder.style.citypickerview.R;

public class NoticeToast extends Toast {
	public Toast toast;
	public Context context;
	public TextView noticeView;

	public NoticeToast(Context context) {
		super(context);
		this.context = context;
		View noticeV = LayoutInflater.from(context).inflate(R.layout.dialog_alarm_ui, null);
		noticeView = (TextView) noticeV.findViewById(R.id.noticeText);
		// The view, position and duration are set on this inner toast, which show() displays in
		// place of the superclass instance.
		toast = new Toast(context);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(noticeV);
	}

	public void setMessage(String text) {
		noticeView.setText(text);
	}

	@Override
	public void show() {
		toast.show();
	}
}
