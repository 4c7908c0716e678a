// Replacement for MVVMHabit (me.goldze.mvvmhabit), not served: base of a view model's data model.
package me.goldze.mvvmhabit.base;

public class BaseModel {
}
