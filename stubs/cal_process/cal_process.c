/*
 * Stand-in for the mattress vendor's native library libcal_process (cal_process.dll on Windows),
 * which das calls through JNA (LinuxCalProcess / CalProcessProxy) to turn a raw heart-rate byte
 * and its calibration value into the heart rate it stores.
 *
 * It answers from its inputs: the raw rate (flags) shifted by the calibration value (Data),
 * kept within 0..252; the device's codes 253..255 (calibration failed, calibrating, no body) pass
 * through unchanged. So Cal_data(0, 72) = 72 and Cal_data(5, 2) = 7.
 *
 * Build (README, .ci/run): gcc -shared -fPIC -o stubs/cal_process/libcal_process.so stubs/cal_process/cal_process.c
 */
unsigned char Cal_data(short Data, unsigned char flags)
{
	int rate = flags;
	if (rate >= 253)
		return flags;
	rate += Data;
	if (rate < 0)
		rate = 0;
	if (rate > 252)
		rate = 252;
	return (unsigned char) rate;
}
