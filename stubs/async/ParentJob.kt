package async

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** Stand-in: the CompletableJob that SupervisorJob() makes, under another name; it hands every member on. */
class ParentJob : CompletableJob by SupervisorJob()
