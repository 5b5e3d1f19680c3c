package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.sql.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The Gson copy's date adapter writes and reads dates as "MMM d, yyyy". */
public class DateTypeAdapterTest {
    private Locale saved;
    private Gson gson;

    @Before
    public void setUp() {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
        gson = new GsonBuilder().registerTypeAdapterFactory(DateTypeAdapter.FACTORY).create();
    }

    @After
    public void tearDown() {
        Locale.setDefault(saved);
    }

    @Test
    public void formatsAndParsesDates() {
        Date date = Date.valueOf("2024-03-05");
        assertEquals("\"Mar 5, 2024\"", gson.toJson(date));
        assertEquals(date, gson.fromJson("\"Mar 5, 2024\"", Date.class));
        assertNull(gson.fromJson("null", Date.class));
    }

    @Test(expected = JsonSyntaxException.class)
    public void rejectsTextThatIsNoDate() {
        gson.fromJson("\"2024-03-05\"", Date.class);
    }
}
