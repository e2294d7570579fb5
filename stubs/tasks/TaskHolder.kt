// Stand-in for a holder of a running job under the name tasks.TaskHolder.
package tasks

class TaskHolder(val job: Any?)
