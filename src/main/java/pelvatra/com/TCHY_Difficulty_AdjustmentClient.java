/*
 * Empty client-side class that declares no members and runs no code.
 */
package pelvatra.com;

public class TCHY_Difficulty_AdjustmentClient {
}
