#!/usr/bin/perl
# Rewrites, in a staged copy of the libraries' res dirs, the constructs that Debian's aapt
# (aapt1, framework API 29) can't read: <id/> tags, Material's <macro>s (inlined), attrs that
# redefine android: attributes with a format, forward @id/ references, fraction dimens, and
# attributes and colours newer than API 29.
use strict; use warnings; use File::Find;
my @files; find(sub { push @files, $File::Find::name if /\.xml$/ }, @ARGV);
my %macro;
for my $f (@files) {
  open my $h, '<', $f or die; local $/; my $s = <$h>; close $h;
  while ($s =~ m{<macro name="([^"]+)">([^<]*)</macro>}g) { $macro{$1} = $2 }
}
for (1..5) { for my $k (keys %macro) { $macro{$k} =~ s{\@macro/(\w+)}{$macro{$1} // $&}ge } }
for my $f (@files) {
  open my $h, '<', $f or die; local $/; my $s = <$h>; close $h; my $o = $s;
  $s =~ s{<macro name="[^"]+">[^<]*</macro>}{}g;
  $s =~ s{\@macro/(\w+)}{$macro{$1} // $&}ge;
  $s =~ s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  $s =~ s{<id name="([^"]+)">\s*</id>}{<item type="id" name="$1"/>}g;
  $s =~ s{<attr format="[^"]*" name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
  $s =~ s{<attr name="(android:[^"]+)" format="[^"]*"\s*/>}{<attr name="$1"/>}g;
  $s =~ s{"\@id/}{"\@+id/}g if $f =~ m{/layout[^/]*/};
  $s =~ s{<dimen name="([^"]+)">(-?[\d.]+)%</dimen>}{<item name="$1" type="dimen" format="float">0.$2</item>}g;
  $s =~ s{\s+android:lStar="[^"]*"}{}g;
  $s =~ s{<item name="android:lStar">[^<]*</item>}{}g;
  $s =~ s{<attr name="android:lStar"\s*/>}{}g;
  $s =~ s{\@android:color/system_\w+}{#ff808080}g;
  if ($s ne $o) { open $h, '>', $f or die; print $h $s; close $h }
}
