/*
 * Runs Test.main with no arguments and checks the printed line. It must begin with today's
 * weekday, month and day as "EEE MMM dd" formats them, and contain 12:12:00 as the time.
 */
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TestMainTest {

	/**
	 * Fully qualified, so the simple name Test refers to the default-package class run below.
	 */
	@org.junit.Test
	public void printsTodayAtTwelveTwelve() {
		PrintStream original = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		try {
			Test.main(new String[0]);
		} finally {
			// Restored in finally, so a failing main does not leave later output captured.
			System.setOut(original);
		}
		String printed = out.toString().trim();
		String today = new SimpleDateFormat("EEE MMM dd").format(new Date());
		assertTrue(printed, printed.startsWith(today) && printed.contains(" 12:12:00 "));
	}
}
