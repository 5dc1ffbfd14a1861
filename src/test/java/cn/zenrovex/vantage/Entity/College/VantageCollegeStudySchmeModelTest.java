/*
 * Parses a JSON answer with Gson into VantageCollegeStudySchmeModel and checks that a plan entry
 * keeps its name, ids, summary, icon and catid.
 */
package cn.zenrovex.vantage.Entity.College;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class VantageCollegeStudySchmeModelTest {

    @Test
    public void planEntriesKeepTheirNameIdsSummaryAndIcon() {
        VantageCollegeStudySchmeModel model = new Gson().fromJson("{\"code\":1,\"data\":{\"opera\":[],\"plan\":"
                + "[{\"name\":\"财税入门\",\"ids\":\"3,5\",\"summary\":\"十节课\",\"icon\":\"img/plan.png\",\"catid\":\"7\"}]}}",
                VantageCollegeStudySchmeModel.class);
        VantageCollegeStudySchmeModel.Data.PlanItem plan = model.data.plan.get(0);
        // All five fields are joined with spaces into one string, so a single assertion covers
        // them.
        assertEquals("财税入门 3,5 十节课 img/plan.png 7", plan.name + " " + plan.ids + " " + plan.summary + " " + plan.icon + " " + plan.catid);
    }
}
