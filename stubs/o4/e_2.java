package o4;

/** Stand-in: kotlinx.coroutines' default scheduler under an obfuscated name. */
public class e_2 extends scheduling.WorkerScheduler
{
}
