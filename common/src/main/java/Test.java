/*
 * Prints the result of DateUtil.fromTime for the current time and "12:12".
 */
import com.cyderen.common.util.DateUtil;

public class Test {
	public static void main(String[] args){
		System.out.println(DateUtil.fromTime(DateUtil.now(), "12:12"));
	}
}
