/*
 * Checks SolonSingDialog. Its tip shows the places left and the per-person limit. The minus and
 * plus buttons keep the count between one and that limit, with a toast at each end. The sign
 * button passes the current count to the listener, and the close button dismisses the dialog.
 */
package cn.zenrovex.vantage.Widge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import cn.zenrovex.vantage.Entity.IndustrySolonDetailModel;
import cn.zenrovex.vantage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SolonSingDialogTest {

    @Test
    public void countStaysWithinOneAndTheLimitAndSignsThatCount() {
        IndustrySolonDetailModel model = new IndustrySolonDetailModel();
        model.data = new IndustrySolonDetailModel.Data();
        model.data.quota = 38;
        IndustrySolonDetailModel.Salon salon = new IndustrySolonDetailModel.Salon();
        salon.act_number = 50;
        salon.sin_limit = 2;
        SolonSingDialog dialog = new SolonSingDialog(Robolectric.buildActivity(Activity.class).setup().get(),
                R.layout.dialog_solon_sign, salon, model);
        List<Integer> signed = new ArrayList<>();
        dialog.setSolonDialogInterface(signed::add);
        dialog.show();
        // Places left are act_number minus quota, 50 − 38 = 12, and the per-person limit is
        // sin_limit, 2.
        assertEquals("仅余12个名额，每人限报2名", ((TextView) dialog.findViewById(R.id.tip_text_view)).getText().toString());
        TextView count = dialog.findViewById(R.id.count_text_view);

        dialog.findViewById(R.id.reduce_button).performClick();
        // The count starts at 1, so reducing it shows a toast and leaves it at 1.
        assertEquals("请至少选择一人 1", ShadowToast.getTextOfLatestToast() + " " + count.getText());
        dialog.findViewById(R.id.add_button).performClick();
        dialog.findViewById(R.id.add_button).performClick();
        // The first add reaches 2; the second would exceed sin_limit, so a toast appears and the
        // count stays at 2.
        assertEquals("限报2人 2", ShadowToast.getTextOfLatestToast() + " " + count.getText());

        dialog.findViewById(R.id.sign_button).performClick();
        dialog.findViewById(R.id.reduce_button).performClick();
        dialog.findViewById(R.id.sign_button).performClick();
        // Signing at 2, reducing to 1 and signing again hands 2 and then 1 to the listener.
        assertEquals(List.of(2, 1), signed);
        dialog.findViewById(R.id.close_button).performClick();
        assertFalse(dialog.isShowing());
    }
}
