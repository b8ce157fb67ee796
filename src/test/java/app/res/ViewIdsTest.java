package app.res;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import org.junit.Test;

/** The id numbers the code holds in ViewIds are the ones the resource build gives the same names. */
public class ViewIdsTest {
    @Test
    public void everyViewIdKeepsItsNumber() throws Exception {
        for (Field field : ViewIds.class.getFields()) {
            int generated = com.quanetia.R.id.class.getField(field.getName()).getInt(null);
            assertEquals(field.getName(), field.getInt(null), generated);
        }
    }
}
