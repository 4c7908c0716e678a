// Plain stand-in for the MIIT OAID SDK: only the type that the first commit's supplier.g.a.b names, with no members.
package com.bun.miitmdid.supplier.g.a;

public class a {
}
