package security

import com.fenbetia.tissotble.security.enumeration.SecurityOpCodeCtrlAndVal

/**
 * Looks up security opcodes by their byte.
 */
object SecurityOpCodeCtrlAndValFinder {
    /** The opcode whose byte is [code]; throws NoSuchElementException for a byte the table lacks. */
    @JvmStatic
    fun findByCode(code: Byte): SecurityOpCodeCtrlAndVal = SecurityOpCodeCtrlAndVal.entries.first { it.opCode == code }
}
