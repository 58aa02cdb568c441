package tyre.ui;

import text.StringUtils;

import com.galnovex.tmyc.tyre.view.activity.TyreSelectRuleActivity;

import pb.a_2;

public class ThirdLevelSelectListener implements ec.b_2 {
    public final SecondLevelSelectListener parent;
    public final String secondName;
    public final a_2 adapter;

    public ThirdLevelSelectListener(SecondLevelSelectListener parent, String secondName, a_2 adapter) {
        this.parent = parent;
        this.secondName = secondName;
        this.adapter = adapter;
    }

    @Override
    public void a(int index) {
        // Compose the rule text from the selections of all three wheels
        TyreSelectRuleActivity.setSelectedSpec( this.parent.parent.activity,this.parent.firstName + (StringUtils.isEmpty((CharSequence) secondName) ? "" : "/" + this.secondName) + "R" + this.adapter.getItem(index));

        // Reads back the spec just set, so it must be stored first. The search is then marked as
        // customized.
        TyreSelectRuleActivity.getSearchOption(this.parent.parent.activity).setTireRuleId(TyreSelectRuleActivity.getSelectedSpec( this.parent.parent.activity));
        TyreSelectRuleActivity.getSearchOption(this.parent.parent.activity).setIsCustomize(true);
    }
}
