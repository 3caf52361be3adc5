/*
 * Boots the whole task application with the Eureka client off and counts, through Spring's
 * scheduled-annotation post-processor, the scheduled tasks the context registered.
 */
package com.cyderen.task;

import static org.junit.Assert.assertEquals;

import com.cyderen.AakTaskServiceApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.scheduling.annotation.ScheduledAnnotationBeanPostProcessor;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest(classes = AakTaskServiceApplication.class, properties = "eureka.client.enabled=false")
public class AakTaskServiceApplicationTests {

	@Autowired
	private ScheduledAnnotationBeanPostProcessor scheduler;

	@Test
	public void startsWithItsNineSchedules() {
		// Expects nine; adding or removing a scheduled method in the task application changes this
		// number.
		assertEquals(9, scheduler.getScheduledTasks().size());
	}
}
