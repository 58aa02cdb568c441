/*
 * MVP contract for area selection: the view receives province and city lists together, then
 * district lists separately.
 */
package location.mvp;

import com.galnovex.tmyc.location.bean.AreaBean;
import com.evlerel.common.mvp.IBaseView;

import java.util.List;

public interface AreaContract {
	interface AreaView extends IBaseView {
		void showAreas(List<AreaBean> dataProvince ,List<AreaBean> dataCity);
		void showDistricts(List<AreaBean> dataDistrict);
	}
}
