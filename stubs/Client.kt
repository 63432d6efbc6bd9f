// Stand-in: client runtime.
package aws.smithy.kotlin.runtime.client

class ExecutionContext
